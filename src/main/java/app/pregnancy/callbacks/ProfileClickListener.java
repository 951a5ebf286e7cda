/*
 * One click listener class serves several buttons on ProfileActivity, with the constructor's
 * action code choosing the behaviour in onClick: 0 goes back, 2 opens a phone input dialog wired
 * to the activity through HostCallback, and other codes ask to confirm deletion. The confirmation
 * dialog hands its buttons to DialogClickListener and ActivityDialogClickListener with codes 2 and
 * 3, so the deletion itself runs outside this class.
 */
package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.main.listeners.DialogClickListener;
import app.screens.PhoneInputFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int action;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any action other than 0 and 2 takes the delete path, so an unknown value opens the
        // delete confirmation.
        switch (action) {
            case 0:
                onBackClick(this.activity, it); break;
            case 2:
                onPhoneClick(this.activity); break;
            default:
                onDeleteClick(this.activity, it); break;
        }
    }

    private static void onBackClick(ProfileActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Going through the OnBackPressedDispatcher lets any registered back callbacks run before
        // the activity's default back handling.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    // Opens the phone number dialog, as QuestionClickListener opens the answer dialog.
    private static void onPhoneClick(ProfileActivity activity) {
        PhoneInputFragment phoneFragment = new PhoneInputFragment();
        // contentBinder is set before show so the fragment already has its HostCallback when it is
        // attached.
        phoneFragment.contentBinder = new HostCallback(activity);
        phoneFragment.show(activity.getSupportFragmentManager(), "phone_input_fragment");
    }

    // Asks for confirmation before deleting.
    private static void onDeleteClick(ProfileActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 0);
        dialogBuilder.setTitle(R.string.deleted_context);
        dialogBuilder.setMessage(R.string.deleted_message);
        dialogBuilder.setPositiveButton(R.string.delete, new DialogClickListener(activity, 2));
        dialogBuilder.setNegativeButton(android.R.string.cancel, new ActivityDialogClickListener(3));
        dialogBuilder.create().show();
    }
}
