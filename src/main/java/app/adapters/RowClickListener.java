/*
 * Serves the click handling for ContentAdapter's question rows. In mode 0 it builds a PopupMenu
 * anchored on the clicked view, using the adapter's context, and hands menu clicks on to
 * MenuItemClickListener in its mode 1. In any other mode it reads the QuestionsFragment held in
 * the adapter's selectedItem and starts QuestionActivity with the chosen Question under the extra
 * key "cq".
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Question;

import ui.list.ContentAdapter;
import app.screens.QuestionsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for two uses, picked by mode: 0 opens the row's popup menu, any other
 * value opens QuestionActivity for the row's question.
 */
public final class RowClickListener implements View.OnClickListener {
    public final QuestionHolder holder;
    public final ContentAdapter owner;
    public final int mode;

    public RowClickListener(ContentAdapter owner, QuestionHolder holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ContentAdapter contentAdapter = owner;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                QuestionHolder rowHolder = this.holder;
                Intrinsics.checkNotNullParameter(rowHolder, "$holder");
                Context context = (Context) contentAdapter.context;
                PopupMenu popupMenu = new PopupMenu(context, view);
                // The menu-item listener is attached before inflating and showing, so the first
                // tap on a menu entry already reaches it.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(contentAdapter, rowHolder, 1));
                popupMenu.inflate(R.menu.menu_answer_delete);
                popupMenu.show();
                break;
            }
            default: {
                // The adapter's selectedItem must hold a QuestionsFragment, otherwise this cast
                // throws ClassCastException.
                QuestionsFragment questionsFragment = (QuestionsFragment) owner.selectedItem;
                questionsFragment.getClass();
                Context context = questionsFragment.ctx;
                // If the fragment's ctx is still null, Kotlin's uninitialized-property exception
                // is thrown instead of starting the activity.
                if (context != null) {
                    Intent intent = new Intent(context, QuestionActivity.class);
                    // The question is taken from the fragment's list at the index
                    // holder.getAdapterPosition() returns.
                    Question question = (Question) questionsFragment.items.get(this.holder.getAdapterPosition());
                    intent.putExtra("cq", question);
                    questionsFragment.startActivity(intent);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("ctx");
                return;
            }
        }
    }
}
