/*
 * Takes no arguments, so implementations learn only that the path has ended.
 */
package app.pregnancy.callbacks;

/** Told when the app-open ad path is over: the ad was dismissed, failed, or none was shown. */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
