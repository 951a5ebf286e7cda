package app.pregnancy.callbacks;

import android.content.DialogInterface;

import apps.healthcare.pregnancycompanion.ArticleListActivity;
import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.YogaActivity;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

/**
 * One dialog listener is shared by several screens, and `kind` selects the behaviour.
 */
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ActivityDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kinds 0 to 3 and any value above 8 only read a static field and leave the dialog as it
        // is. Kinds 4 to 8 dismiss it.
        switch (this.kind) {
            case 0:
                int i2 = ArticleListActivity.startIndex;
                return;
            case 1:
                int i3 = BreatheActivity.defaultIndex;
                return;
            case 2:
                int i4 = KickCounterActivity.MODE_IDLE;
                return;
            case 3:
                int i5 = ProfileActivity.DEFAULT_MODE;
                return;
            case 4:
                int i6 = QuestionActivity.NO_OFFSET;
                dialogInterface.dismiss();
                return;
            case 5:
                int i7 = WeightTrackerActivity.defaultMode;
                dialogInterface.dismiss();
                return;
            case 6:
                int i8 = WeightTrackerActivity.defaultMode;
                dialogInterface.dismiss();
                return;
            case 7:
                int i9 = YogaActivity.DEFAULT_PAGE;
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            default:
                int i10 = MainActivity.DEFAULT_VALUE;
                return;
        }
    }
}
