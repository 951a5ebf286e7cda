/*
 * Handles the weight tracker screen's buttons, picked by kind: 0 goes back, 1 and 2 open the edit
 * dialog, and any other kind opens the add-weight dialog. Opening that dialog sets
 * activity.entryDate to today's UTC midnight. It then inflates dialog_add_weight, binds its four
 * views by id into a DialogAddWeightBinding held in a Ref, and hands that Ref to two
 * WeightDialogClickListeners, one for the date row and one for the positive button. The created
 * dialog is kept in activity.addWeightDialog.
 */
package app.pregnancy.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

import app.ui.binding.DialogAddWeightBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;
import kotlin.jvm.internal.Ref;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class WeightTrackerClickListener implements View.OnClickListener {
    public final int kind;
    public final WeightTrackerActivity activity;

    public WeightTrackerClickListener(WeightTrackerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final WeightTrackerActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.showEditDialog();
                return;
            case 2:
                activity.showEditDialog();
                return;
            default:
                // The add-weight dialog needs both latestWeight and dueDate to be set. If either is
                // still zero, the edit dialog opens instead.
                if (activity.latestWeight == 0.0d || activity.dueDate == 0) {
                    activity.showEditDialog();
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // For example, 14:30:05 UTC on any day becomes 00:00:00.000 UTC that same day,
                // whatever the device's time zone.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));

                calendar.setTimeInMillis(currentTimeMillis);

                // Start of the current day in UTC
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The dialog shows this date by default, and the save handler reads entryDate as
                // the entry's date.
                activity.entryDate = calendar.getTimeInMillis();

                // Created empty and filled below before the dialog or either listener can run;
                // both listeners share this one holder.
                final Ref.ObjectRef dialogBinding = new Ref.ObjectRef();

                // A null parent with attachToRoot false returns the inflated root itself, which
                // becomes the dialog's view.
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_add_weight, (ViewGroup) null,
                        false);
                // Each id is stored before its lookup, so if a view is missing the exception below
                // names the one that failed, for example aw_weight when only that view is absent.
                int id = R.id.aw_date_layout;
                LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.aw_date_layout);
                if (dateLayout != null) {
                    id = R.id.aw_date;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.aw_date);
                    if (dateText != null) {
                        id = R.id.aw_weight;
                        TextInputEditText weightInput = (TextInputEditText) ViewBindings.findChildViewById(dialogView, R.id.aw_weight);
                        if (weightInput != null) {
                            id = R.id.awLayout;
                            TextInputLayout weightLayout = (TextInputLayout) ViewBindings.findChildViewById(dialogView, R.id.awLayout);
                            if (weightLayout != null) {
                                dialogBinding.element = new DialogAddWeightBinding((LinearLayout) dialogView, dateLayout, dateText, weightInput, weightLayout);

                                // Setting mView on the builder's params puts the inflated layout
                                // in the dialog as its custom view.
                                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                ((AlertController.AlertParams) builder.P).mView = ((DialogAddWeightBinding) dialogBinding.element).rootView;
                                ((DialogAddWeightBinding) dialogBinding.element).dateLayout.setOnClickListener(new WeightDialogClickListener(activity, dialogBinding));
                                ((DialogAddWeightBinding) dialogBinding.element).awLayout.setHint(String.format(Locale.US, activity.getString(R.string.weight_hint), Arrays.copyOf(new Object[]{activity.unitLabel}, 1)));
                                ((DialogAddWeightBinding) dialogBinding.element).dateText.setText(DateFormat.getDateInstance(DateFormat.LONG).format(Long.valueOf(activity.entryDate)));

                                // The null listener only creates the button; its real handler is
                                // set after show(), since the button view exists only once the
                                // dialog is shown. Replacing the default handler stops the dialog
                                // from closing itself on every press, so a rejected weight leaves
                                // it open.
                                builder.setPositiveButton(R.string.add,  null);
                                (activity.addWeightDialog = builder.create()).show();

                                AlertDialog dialog = activity.addWeightDialog;
                                Objects.requireNonNull(dialog);
                                dialog.mAlert.mButtonPositive.setOnClickListener(new WeightDialogClickListener(dialogBinding, activity));
                                return;

                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/name form of the missing view's id
                // for the message.
                String resourceName = dialogView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
