/*
 * Opens a popup menu anchored at the tapped view, offering delete for the signed-in user's own
 * answer and report for anyone else's. Menu item choices go to an AnswerMenuListener holding the
 * adapter and the row holder.
 */
package app.adapters;

import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final AnswerAdapter adapter;
    public final Answer answer;
    public final AnswerHolder holder;

    public MenuClickListener(AnswerAdapter answerAdapter, Answer answer, AnswerHolder answerHolder) {
        this.adapter = answerAdapter;
        this.answer = answer;
        this.holder = answerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnswerAdapter answerAdapter = this.adapter;
        PopupMenu popupMenu = new PopupMenu(answerAdapter.context, view);
        popupMenu.setOnMenuItemClickListener(new AnswerMenuListener(answerAdapter, this.holder));
        // Ownership is a uid match, and Intrinsics.areEqual counts two null uids as equal, which
        // also picks the delete menu.
        popupMenu.inflate(Intrinsics.areEqual(this.answer.getUid(), answerAdapter.auth.getUid()) ? R.menu.menu_answer_delete : R.menu.menu_answer_report);
        popupMenu.show();
    }
}
