/*
 * Saves the pregnancy weight and height goals entered in a dialog. onClick parses both fields,
 * checks weight against a range in the user's unit and height against 90 to 200, converts a pound
 * weight to kilograms, updates the activity's fields, and merges the two values into the signed-in
 * user's document in the users collection. Each failed check puts an error on the matching input
 * layout and stops before anything changes.
 */
package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Objects;

/**
 * Text from weightInput goes into activity.weight, and text from heightInput goes into
 * activity.height.
 */
public final class GoalInputClickListener implements View.OnClickListener {
    public final TextInputEditText weightInput;
    public final TextInputEditText heightInput;
    public final WeightTrackerActivity activity;
    public final TextInputLayout weightLayout;
    /**
     * weightLayout and heightLayout show the errors for the inputs of the same name.
     */
    public final TextInputLayout heightLayout;

    public GoalInputClickListener(TextInputEditText weightInput, TextInputEditText heightInput, WeightTrackerActivity activity, TextInputLayout weightField, TextInputLayout heightField) {
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.activity = activity;
        this.weightLayout = weightField;
        this.heightLayout = heightField;
    }

    @Override
    public final void onClick(View view) {
        final WeightTrackerActivity activity = this.activity;
        // A null Editable turns into the text "null" here, which fails parsing and shows the
        // error.
        String weightText = String.valueOf(this.weightInput.getText());
        String heightText = String.valueOf(this.heightInput.getText());

        if (weightText.length() == 0) {
            weightText = "0";
        }
        // Empty text counts as 0, and text that is not a number gets the field's error. The
        // activity's fields change only once both values pass, and weight is kept in kilograms.
        double weight;
        try {
            // Parsed as float and widened, so the value has float precision: "70.1" becomes about
            // 70.0999984741.
            weight = Float.parseFloat(weightText);
        } catch (NumberFormatException e) {
            this.weightLayout.setError(activity.getString(R.string.weight_error));
            return;
        }

        if (heightText.length() == 0) {
            heightText = "0";
        }
        double height;
        try {
            height = Float.parseFloat(heightText);
        } catch (NumberFormatException e) {
            this.heightLayout.setError(activity.getString(R.string.height_error));
            return;
        }

        final TextInputLayout weightField = this.weightLayout;
        double checkedWeight = weight;
        if (activity.useMetric) {
            if (checkedWeight > 200.0 || checkedWeight < 20.0) {
                weightField.setError(activity.getString(R.string.weight_error));
                return;
            }
        } else {
            Objects.requireNonNull(activity.unitConverter);
            // 441 and 44.1 are 200 and 20 kg times 2.205, so both unit systems accept the same
            // span of body weight.
            if (checkedWeight > 441.0) {
                weightField.setError(activity.getString(R.string.weight_error));
                return;
            }
            Objects.requireNonNull(activity.unitConverter);
            if (checkedWeight < 44.1) {
                weightField.setError(activity.getString(R.string.weight_error));
                return;
            }

        }
        TextInputLayout heightField = this.heightLayout;
        double checkedHeight = height;
        // height is checked against 90 to 200 in either unit system.
        if (checkedHeight < 90.0f || checkedHeight > 200.0f) {
            heightField.setError(activity.getString(R.string.height_error));
            return;
        }
        // The map holds only the two goal values, under uwt and uwh.
        HashMap<String, Object> update = new HashMap<>();

        // Stored in kilograms
        double storedWeight;
        if (activity.useMetric) {
            storedWeight = weight;
        } else {
            Objects.requireNonNull(activity.unitConverter);
            // For example, 154.35 lb divided by 2.205 gives 70 kg.
            storedWeight = weight / 2.205d;
        }
        update.put("uwt", storedWeight);
        // The height is stored as entered, without unit conversion.
        activity.weight = storedWeight;
        // The activity's fields are set before the user check, so with no signed-in user the new
        // values hold locally but nothing is written.
        activity.height = height;
        update.put("uwh", height);
        FirebaseAuth firebaseAuth = activity.auth;
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (user != null) {
            String uid = user.getUid();
            if (uid != null) {
                FirebaseFirestore firebaseFirestore = activity.firestore;
                // SetOptions.merge() updates only these two keys and keeps the rest of the user's
                // document; DismissOnCompleteListener mode 1 runs when the write finishes, whether
                // it succeeded or failed.
                firebaseFirestore.collection("users").document(uid).set(update, SetOptions.merge()).addOnCompleteListener(new DismissOnCompleteListener(activity, 1));
                return;
            }
            return;
        }

    }
}
