/*
 * Routes a click by kind to one of four actions: a back press, a menu action, showing the
 * ask-question dialog or dismissing a dialog. target has a different type for each kind and each
 * branch casts it, so a kind paired with the wrong target throws ClassCastException. Kinds not
 * listed do nothing.
 */
package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.SettingsActivity;
import androidx.fragment.app.DialogFragment;

/**
 * R8-merged View.OnClickListener lambdas of the app, told apart by kind. 6: settings
 * toolbar up goes back; 11, 12: the ask-question and phone dialogs' toolbar close dismisses them.
 * 3, 4, 5: the daily-tip, notifications and week-post toolbars' up goes back (as the back key);
 * 14: the dashboard's notification badge acts as its menu item. 1, 7: the article list and yoga
 * (and community) toolbars' up goes back; 13: the my-questions button opens the ask-question
 * dialog over the community screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Goes through the OnBackPressedDispatcher, so back callbacks registered on the
            // settings screen run before the default back handling.
            case 6:
                ((SettingsActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            // These kinds call Activity.onBackPressed directly on target.
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
                ((android.app.Activity) target).onBackPressed();
                return;
            // Runs the action_notifications menu item as if it had been chosen, with no flags.
            case 14:
                ((android.view.Menu) target).performIdentifierAction(R.id.action_notifications, 0);
                return;
            case 13: {
                app.screens.QuestionsFragment fragment = (app.screens.QuestionsFragment) target;
                app.screens.AskQuestionFragment dialog = new app.screens.AskQuestionFragment();
                // The dialog's host is the fragment's activity, not the fragment, and the dialog
                // shows on that activity's fragment manager.
                dialog.contentBinder = new HostCallback(fragment.requireActivity());
                dialog.show(fragment.requireActivity().getSupportFragmentManager(), "ask_question_fragment");
                return;
            }
            // The two false arguments mean the dismissal neither allows state loss nor comes from
            // onDismiss.
            case 11:
            case 12:
                ((DialogFragment) target).dismissInternal(false, false);
                return;
            default:
                return;
        }
    }
}
