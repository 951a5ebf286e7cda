/*
 * A one-argument Kotlin function object that deletes one row from a backing list, then updates
 * that list's RecyclerView adapter and closes the given dialog. Owner, position and dialog are
 * fixed at construction, so each instance performs one removal.
 */
package app.pregnancy.callbacks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.QuestionListOrPremiumBinding;
import app.screens.QuestionsFragment;

import apps.healthcare.pregnancycompanion.QuestionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes the item at position and dismisses the dialog. Mode 0 expects a QuestionActivity owner
 * (its header counts one answer less); any other mode expects a QuestionsFragment, and a mismatch
 * throws ClassCastException.
 */
public final class RemoveItemAction extends Lambda implements Function1 {

  public final int mode;
  public final Object owner;
  /**
   * Used both for the list removal and for the adapter notice, so both refer to the same row.
   */
  public final int position;
  public final DialogInterface dialog;


  public RemoveItemAction(Object owner, int position, DialogInterface dialog, int mode) {
    // super(1) sets the Lambda arity to one, matching Function1.
    super(1);
    this.mode = mode;
    this.owner = owner;
    this.position = position;
    this.dialog = dialog;
  }


  @Override
  public final Object invoke(Object obj) {
    // The argument is only cast to Void and never used; any non-null argument of another type
    // fails the cast.
    Void p0 = (Void) obj;
    switch (mode) {
      case 0:
        QuestionActivity activity = (QuestionActivity) owner;
        // The answer count drops by one before the row leaves the list.
        activity.countAnswers(-1);
        activity.answers.remove(position);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
        if (adapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        } else {
          // notifyItemRemoved runs after the list removal so the adapter sees the new size, and
          // the dialog closes only once the adapter is known to exist.
          adapter.notifyItemRemoved(position);
          dialog.dismiss();
          break;
        }
      default:
        QuestionsFragment fragment = (QuestionsFragment) owner;
        // Same order as mode 0: list first, then adapter, then dialog, then the empty view.
        fragment.items.remove(position);
        RecyclerView.Adapter listAdapter = fragment.adapter;
        if (listAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapter");
          throw null;
        } else {
          listAdapter.notifyItemRemoved(position);
          dialog.dismiss();
          // Shows the empty view only when no items remain.
          if (fragment.items.size() == 0) {
            QuestionListOrPremiumBinding binding = fragment.binding;
            if (binding != null) {
              ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          } else {
            // Items remain, so the empty view is hidden.
            QuestionListOrPremiumBinding binding = fragment.binding;
            if (binding != null) {
              ((LinearLayout) binding.emptyView).setVisibility(View.GONE);
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
          break;
        }
    }
    // Returns Unit to meet the Function1 contract.
    return Unit.INSTANCE;
  }
}
