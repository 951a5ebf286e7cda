// Stand-in for AndroidX WorkManager (androidx.work.Data): plain stand-in, the app only hands the
// empty output data to a success result.
package androidx.work;

public final class Data {
    public static final Data EMPTY = new Data();

    private Data() {
    }
}
