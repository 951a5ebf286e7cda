package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.auth.FirebaseUser;

import J5.D_2;

import java.util.HashMap;
import java.util.Objects;

/**
 * Text from heightInput goes into activity.weight, and text from weightInput goes into
 * activity.height.
 */
public final class GoalInputClickListener implements View.OnClickListener {
    public final TextInputEditText heightInput;
    public final TextInputEditText weightInput;
    public final WeightTrackerActivity activity;
    public final TextInputLayout heightLayout;
    public final TextInputLayout weightLayout;

    public GoalInputClickListener(TextInputEditText textInputEditText, TextInputEditText textInputEditText2, WeightTrackerActivity weightTrackerActivity, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.heightInput = textInputEditText;
        this.weightInput = textInputEditText2;
        this.activity = weightTrackerActivity;
        this.heightLayout = textInputLayout;
        this.weightLayout = textInputLayout2;
    }

    @Override
    public final void onClick(View view) {
        int i = WeightTrackerActivity.defaultMode;
        final WeightTrackerActivity activity = this.activity;
        String obj = String.valueOf(this.heightInput.getText());
        String obj2 = String.valueOf(this.weightInput.getText());

        if (obj.length() == 0) {
            obj = "0";
        }
        // Empty text counts as 0, and text that is not a number gets the field's error. The
        // activity's fields change only once both values pass, and weight is kept in kilograms.
        double weight;
        try {
            weight = Float.parseFloat(obj);
        } catch (NumberFormatException e) {
            this.heightLayout.setError(activity.getString(R.string.weight_error));
            return;
        }

        if (obj2.length() == 0) {
            obj2 = "0";
        }
        double goalWeight;
        try {
            goalWeight = Float.parseFloat(obj2);
        } catch (NumberFormatException e) {
            this.weightLayout.setError(activity.getString(R.string.height_error));
            return;
        }

        final TextInputLayout textInputLayout = this.heightLayout;
        double d = weight;
        if (activity.useMetric) {
            // The metric range is 20 to 200. The imperial bounds are the same range times 2.205:
            // 44.1 to 441.
            if (d > 200.0 || d < 20.0) {
                textInputLayout.setError(activity.getString(R.string.weight_error));
                return;
            }
        } else {
            Objects.requireNonNull(activity.unitConverter);
            if (d > 441.0) {
                textInputLayout.setError(activity.getString(R.string.weight_error));
                return;
            }
            Objects.requireNonNull(activity.unitConverter);
            if (d < 44.1) {
                textInputLayout.setError(activity.getString(R.string.weight_error));
                return;
            }

        }
        TextInputLayout textInputLayout2 = this.weightLayout;
        double d2 = goalWeight;
        // goalWeight is checked against 90 to 200 in either unit system.
        if (d2 < 90.0f || d2 > 200.0f) {
            textInputLayout2.setError(activity.getString(R.string.height_error));
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();

        // Stored in kilograms
        double storedWeight;
        if (activity.useMetric) {
            storedWeight = weight;
        } else {
            Objects.requireNonNull(activity.unitConverter);
            // The stored value is always kilograms. For example, 150 entered in imperial becomes
            // about 68.03.
            storedWeight = weight / 2.205d;
        }
        hashMap.put("uwt", storedWeight);
        // The goal value is stored as entered, without unit conversion.
        activity.weight = storedWeight;
        activity.height = goalWeight;
        hashMap.put("uwh", goalWeight);
        FirebaseAuth firebaseAuth = activity.auth;
        FirebaseUser profileData = firebaseAuth.getCurrentUser();
        // Without a signed-in user, nothing is saved.
        if (profileData != null) {
            String id = profileData.getUid();
            if (id != null) {
                FirebaseFirestore firebaseFirestore = activity.firestore;
                firebaseFirestore.collection("users").document(id).set(hashMap, D_2.d).addOnCompleteListener(new DismissOnCompleteListener(activity, 1));
                return;
            }
            return;
        }

    }
}
