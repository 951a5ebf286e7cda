// Stand-in for Google Mobile Ads (flag registry): plain stand-in; every flag reads as off.
package adsclient;

public final class AdsFlagRegistry {
    public static final AdsFlagRegistry instance = new AdsFlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(Object flag) {
            return Boolean.FALSE;
        }
    }
}
