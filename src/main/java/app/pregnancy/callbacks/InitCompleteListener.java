/*
 * Gives the ads SDK an initialization listener with an empty body, so the status it passes is
 * never read and no state changes.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** PregnancyApp's ads start-up listener; the app does nothing once ads are ready. */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
