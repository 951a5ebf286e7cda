// Stand-in for AndroidX WorkManager (androidx.work.Data, shortened name; c = Data.EMPTY):
// plain stand-in, the app only hands the empty output data to a success result.
package W0;

public final class g {
    public static final g c = new g();

    private g() {
    }
}
