// Stand-in for the Google Mobile Ads internal service registry (its error reporter): plain
// stand-in.
package adservices;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void zzw(Throwable error, String where) {
        }
    }
}
