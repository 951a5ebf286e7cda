/*
 * Mutable holder of the set-up screen's views: the continue button, the due-date and last-period
 * texts, a message, a greeting and the ad container. All start null until SetUpActivity assigns
 * them.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_set_up (SetUpActivity); SetUpActivity fills the fields. */
public final class SetUpBinding {
    public ConstraintLayout root;
    public FrameLayout adViewContainer;
    public MaterialButton continueButton;
    public TextView dueDateView;
    public TextView lastPeriodView;
    public TextView messageView;
    public TextView greetingView;
}
