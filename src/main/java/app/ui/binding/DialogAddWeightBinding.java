/*
 * Keeps the add-weight dialog's views in final fields set once by the constructor. The typed
 * weight is read from weightInput, and awLayout is the TextInputLayout that wraps it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the add-weight dialog (dialog_add_weight): the date row and its text, the weight
 * field and its layout (awLayout).
 */
public final class DialogAddWeightBinding {
    public final LinearLayout rootView;
    public final LinearLayout dateLayout;
    public final TextView dateText;
    public final TextInputEditText weightInput;
    public final TextInputLayout awLayout;

    /**
     * rootView and dateLayout share the LinearLayout type, so swapping those two arguments still
     * compiles.
     */
    public DialogAddWeightBinding(LinearLayout rootView, LinearLayout dateLayout, TextView dateText, TextInputEditText weightInput, TextInputLayout awLayout) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.weightInput = weightInput;
        this.awLayout = awLayout;
    }
}
