// Stand-in for Google Mobile Ads (client singletons): plain stand-in; d.c is the flag reader of
// adsclient.AdsFlagRegistry.
package F2;

public final class s_2 {
    public static final s_2 d = new s_2();

    public final adsclient.AdsFlagRegistry.Flags c = adsclient.AdsFlagRegistry.instance.flags;

    private s_2() {
    }
}
