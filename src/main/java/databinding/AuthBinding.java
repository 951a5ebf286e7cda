package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.SignInButton;

/** The activity_auth binding under the name AuthActivity gives it. */
public final class AuthBinding extends ActivityAuthBinding {
    public AuthBinding(ConstraintLayout root, ConstraintLayout container, TextView textView, SignInButton signInButton) {
        super(root, container, textView, signInButton);
    }
}
