/*
 * Handles two clicks inside the add-weight dialog, chosen by which constructor built the object.
 * The (activity, binding) order gives kind 0, which opens a date picker limited to dates from the
 * last period to today, with the picked date handled by MultiModeCallback. The (binding, activity)
 * order gives kind 1, which validates the typed weight against the saved starting weight, records
 * it as a WeightEntry in history and on the chart, and writes it to the user's weights in
 * Firestore. Both read the dialog's views through a shared Ref whose element must already hold a
 * DialogAddWeightBinding when clicked.
 */
package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

import app.ui.binding.DialogAddWeightBinding;
import app.ui.binding.TransformAnimator;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import apps.healthcare.pregnancycompanion.models.WeightEntry;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.SetOptions;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;
import java.util.TimeZone;

public final class WeightDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 or 1, set by whichever constructor runs; the two constructors differ only in argument
     * order.
     */
    public final int kind;
    /**
     * Kotlin's mutable holder; element is read at click time, not at construction.
     */
    public final Ref.ObjectRef dialogBinding;
    public final WeightTrackerActivity activity;

    /**
     * Builds the save handler, kind 1.
     */
    public WeightDialogClickListener(Ref.ObjectRef dialogBinding, WeightTrackerActivity weightTrackerActivity) {
        this.kind = 1;
        this.dialogBinding = dialogBinding;
        this.activity = weightTrackerActivity;
    }

    /**
     * Builds the date-row handler, kind 0.
     */
    public WeightDialogClickListener(WeightTrackerActivity weightTrackerActivity, Ref.ObjectRef dialogBinding)
    {
        this.kind = 0;
        this.activity = weightTrackerActivity;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onClick(View view) {
        final WeightTrackerActivity activity = this.activity;
        final Ref.ObjectRef dialogBinding = this.dialogBinding;
        switch (this.kind) {
            case 0:
                // No picker opens until lastCycleDate and dueDate are set, or while the activity is
                // finishing.
                if (activity.lastCycleDate == 0 || activity.dueDate == 0 || activity.isFinishing()) {
                    return;
                }
                // A UTC calendar matches the UTC midnights the picker works with.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));

                calendar.setTimeInMillis(activity.lastCycleDate);

                // This equals lastCycleDate; the trip through Calendar does not change the instant.
                long earliestDate = calendar.getTime().getTime();

                // Only dates between the last period date and today can be picked
                ArrayList validators = new ArrayList();
                // Both points are inclusive, and ALL_OPERATOR keeps a date only when every
                // validator accepts it.
                validators.add(new DateValidatorPointForward(earliestDate));

                long today = UtcDates.getTodayCalendar().getTimeInMillis();
                validators.add(new DateValidatorPointBackward(today));


                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();

                builder.titleTextResId = R.string.weight_date_title;
                builder.titleText = null;

                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                constraintsBuilder.validator = new CompositeDateValidator(validators, CompositeDateValidator.ALL_OPERATOR);

                builder.calendarConstraints = constraintsBuilder.build();
                // Preselects entryDate, which the add-weight button sets to the start of today in
                // UTC.
                builder.selection = activity.entryDate;

                MaterialDatePicker picker = builder.build();

                picker.show(activity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");

                // The picked date is handled by MultiModeCallback mode 2, using the same binding.
                MultiModeCallback listener = new MultiModeCallback(2, activity, dialogBinding);

                LongCallbackAdapter callbackAdapter = new LongCallbackAdapter(listener, 2);
                picker.addOnPositiveButtonClickListener(callbackAdapter);

                return;
            default:
                String text = String.valueOf(((DialogAddWeightBinding) dialogBinding.element).weightInput.getText());

                // Empty input counts as 0, which fails the range check whenever weight is above
                // 10. Text that is not a number gets the same error as an out-of-range value.
                if (text.length() == 0) {
                    text = "0";
                }
                final TextInputLayout textInputLayout = ((DialogAddWeightBinding) dialogBinding.element).awLayout;
                double input;
                try {
                    // Unlike the goal dialog, this parses as double, so "70.1" keeps full
                    // precision.
                    input = Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    textInputLayout.setError(activity.getString(R.string.weight_entry_error));
                    return;
                }
                // 2.205 converts kilograms to pounds
                if (!activity.useMetric) {
                    // activity.weight holds kilograms, so the bounds are converted to pounds. With
                    // a 70 kg starting weight the accepted span is 132.3 to 198.45 lb; in metric
                    // it is 60 to 90 kg.
                    Objects.requireNonNull(activity.unitConverter);
                    if (input > (activity.weight + 20) * 2.205) {
                        textInputLayout.setError(activity.getString(R.string.weight_entry_error));
                        return;
                    }
                    Objects.requireNonNull(activity.unitConverter);
                    if (input < (activity.weight - 10) * 2.205) {
                        textInputLayout.setError(activity.getString(R.string.weight_entry_error));
                        return;
                    }
                } else {
                    double weight = activity.weight;
                    if (input > weight + 20 || input < weight - 10) {
                        textInputLayout.setError(activity.getString(R.string.weight_entry_error));
                        return;
                    }
                }
                // The entry gets week, date and weight in kilograms before it is added anywhere.
                WeightEntry weightEntry = new WeightEntry();
                long lastCycleDate = activity.lastCycleDate;
                long entryDate = activity.entryDate;
                if (lastCycleDate < entryDate) {
                    // The week is the number of whole weeks from lastCycleDate to the entry date,
                    // truncated. For example, 20 days gives 2.857, which becomes 2. Dates on or
                    // before lastCycleDate get week 0.
                    weightEntry.setWeek((int) ((float) (entryDate - lastCycleDate) / 86400000.0f / 7.0f));
                } else {
                    weightEntry.setWeek(0);
                }
                weightEntry.setDate(activity.entryDate);
                if (!activity.useMetric) {
                    Objects.requireNonNull(activity.unitConverter);
                    // Back to kilograms for storage: 198.45 lb becomes 90 kg.
                    input /= 2.205d;
                }
                weightEntry.setWeight(input);

                ArrayList<WeightEntry> history = activity.history;

                // Added then sorted with WeightDateComparator, so the entry's index in history can
                // differ from the end of the list.
                history.add(weightEntry);
                Collections.sort(history, new WeightDateComparator(14));

                Adapter adapter = activity.adapter;
                Objects.requireNonNull(adapter);
                // A full refresh, since the insertion point after sorting is not tracked.
                adapter.notifyDataSetChanged();

                // The chart point goes one after the entry's place in the sorted history, since
                // the starting weight is the chart's first point; the chart stays ordered by x.
                int chartIndex = history.indexOf(weightEntry) + 1;
                // For example, an entry sorted to index 2 of history becomes chart point 3,
                // leaving point 0 for the starting weight.
                if (activity.useMetric) {
                    // Chart points use week for x and the display unit for y.
                    activity.userEntries.add(chartIndex, new Entry((float) weightEntry.getWeek(), (float) weightEntry.getWeight()));
                } else {
                    Objects.requireNonNull(activity.unitConverter);
                    // The kilogram value is converted back to pounds for display: 90 kg plots as
                    // 198.45.
                    activity.userEntries.add(chartIndex, new Entry((float) weightEntry.getWeek(), (float) (weightEntry.getWeight() * 2.205d)));
                }

                // The chart is told its data changed only after userEntries holds the new point.
                TransformAnimator binding = activity.binding;
                ((LineChart) binding.scale).notifyDataSetChanged();

                // History, adapter and chart are updated before the user check, so with no
                // signed-in user the entry shows on screen but is never saved.
                FirebaseAuth firebaseAuth = activity.auth;
                FirebaseUser profileData = firebaseAuth.getCurrentUser();
                if (profileData != null) {
                    String id = profileData.getUid();
                    if (id != null) {
                        FirebaseFirestore firebaseFirestore = activity.firestore;
                        // The document id is entryDate written as a decimal string under
                        // weights/uid/ct, and OVERWRITE replaces any document already at that id;
                        // DismissOnCompleteListener mode 0 runs when the write completes, success
                        // or failure.
                        firebaseFirestore.collection("weights").document(id).collection("ct").document(activity.entryDate + "").set(weightEntry, SetOptions.OVERWRITE).addOnCompleteListener(new DismissOnCompleteListener(activity, 0));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
