/*
 * Closes a WeightTrackerActivity dialog once a task finishes. The Task argument is never read, and
 * the dialog field is read when onComplete runs rather than when the listener is built, so it must
 * point at the open dialog by then.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

/**
 * Dismisses a weight-tracker dialog when the task completes, whatever its result. Mode 0 closes
 * addWeightDialog; other modes close dialog and then redraw the chart.
 */
public final class DismissOnCompleteListener implements OnCompleteListener {
    public final int mode;
    public final WeightTrackerActivity activity;

    public DismissOnCompleteListener(WeightTrackerActivity weightTrackerActivity, int mode) {
        this.mode = mode;
        this.activity = weightTrackerActivity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                // checkNotNullParameter throws if activity is null, before any field is read.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AlertDialog firstDialog = this.activity.addWeightDialog;
                // checkNotNull throws NullPointerException if the field is null at completion, so
                // dismiss never runs.
                Intrinsics.checkNotNull(firstDialog);
                firstDialog.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AlertDialog dialog = this.activity.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                this.activity.updateChart();
                break;
        }
    }
}
