// Stand-in for the Google Mobile Ads internal service registry (its bitmap store and error reporter): plain
// stand-in.
package services;

import cache.BitmapStore;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final BitmapStore bitmapStore = new BitmapStore();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void zzw(Throwable error, String where) {
        }
    }
}
