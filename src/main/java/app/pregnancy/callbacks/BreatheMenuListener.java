/*
 * Applies the breathing length chosen from the popup menu to the activity's shared
 * ReminderSettings. The preset items set minutes to 2, 5 or 10 and then rewrite the duration
 * button's label. The custom item instead opens a non-cancelable dialog with a slider that starts
 * at 2. Its Done button goes to AdDialogClickListener, which receives the slider, and its Cancel
 * button goes to ActivityDialogClickListener.
 */
package app.pregnancy.callbacks;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.ReminderSettings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

import app.ui.binding.BreatheBinding;

import java.util.Arrays;
import java.util.Locale;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public final class BreatheMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BreatheActivity activity;

    public BreatheMenuListener(BreatheActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BreatheActivity activity = this.activity;

        // Each check is a separate if, not an else-if, so every id comparison runs.
        if (item.getItemId() == R.id.length_2) {
            ReminderSettings config = activity.config;
            config.minutes = 2L;
        }

        if (item.getItemId() == R.id.length_5) {
            ReminderSettings config = activity.config;
            config.minutes = 5L;
        }

        if (item.getItemId() == R.id.length_10) {
            ReminderSettings config = activity.config;
            config.minutes = 10L;
        }

        if (item.getItemId() == R.id.custom) {
            // Custom duration dialog with a slider
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.SliderDialogTheme);
            AlertController.AlertParams alertParams = (AlertController.AlertParams) dialogBuilder.P;
            // Because the dialog is non-cancelable, it closes only through its buttons.
            alertParams.mCancelable = false;
            dialogBuilder.setTitle(R.string.custom_length_title);
            dialogBuilder.setMessage(R.string.custom_length_message);
            // The view is set on the builder's params before create(), so the built dialog
            // includes it.
            View dialogView = alertParams.mView = activity.getLayoutInflater().inflate(R.layout.dialog_breathe_length, null);
            AlertDialog alert = dialogBuilder.create();
            Slider durationSlider = (Slider) dialogView.findViewById(R.id.custom_slider);
            // If the layout lacks the slider, null is passed on to the Done listener.
            if (durationSlider != null) {
                durationSlider.setValue(2.0F);
            }

            String doneText = activity.getString(R.string.done);
            AdDialogClickListener doneListener = new AdDialogClickListener(durationSlider, activity, 1);
            AlertController alertController = alert.mAlert;
            // -1 and -2 are the positive and negative button slots.
            alertController.setButton(-1, doneText, doneListener, null, null);
            alertController.setButton(-2, activity.getString(R.string.cancel), new ActivityDialogClickListener(1), null, null);
            alert.show();
        }

        // The custom item skips the label update here. For a preset such as length_10, the label
        // is formatted in the US locale with the Long value 10.
        if (item.getItemId() != R.id.custom) {
            BreatheBinding binding = activity.binding;
            Locale locale = Locale.US;
            String minutesFormat = activity.getString(R.string.minutes_format);
            ReminderSettings config = activity.config;
            String minutesText = String.format(locale, minutesFormat, Arrays.copyOf(new Object[]{Long.valueOf(config.minutes)}, 1));
            ((MaterialButton) binding.durationButton).setText(minutesText);
        }

        // Returning true marks the click as consumed for every item.
        return true;
    }
}
