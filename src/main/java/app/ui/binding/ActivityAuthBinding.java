/*
 * Holds the sign-in screen's four views in final fields that the constructor sets once, so they
 * cannot be reassigned later. The root and the inner container are separate ConstraintLayout
 * references, and signInButton is the Google Sign-In button.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.SignInButton;

/** View binding of activity_auth (AuthActivity). */
public class ActivityAuthBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView textView;
    public final SignInButton signInButton;

    public ActivityAuthBinding(ConstraintLayout root, ConstraintLayout container, TextView textView, SignInButton signInButton) {
        this.root = root;
        this.container = container;
        this.textView = textView;
        this.signInButton = signInButton;
    }
}
