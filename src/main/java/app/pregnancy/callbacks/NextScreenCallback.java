/*
 * When the app-open ad path ends, hands value, cast to FirebaseUser, to the SplashActivity in
 * target for navigation. Every kind takes this path, so target and value must always have those
 * types.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.SplashActivity;

import com.google.firebase.auth.FirebaseUser;

/** Merged completion callbacks; kind 11: the splash's app-open ad is done, go on to the next screen. */
public final class NextScreenCallback implements OnShowAdCompleteListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public NextScreenCallback(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onShowAdComplete() {
        ((SplashActivity) target).navigateToNextScreen((FirebaseUser) value);
    }
}
