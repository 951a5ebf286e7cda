/*
 * When a post task fails, puts the save menu item back to its normal state: the title returns to
 * the save string and the item is enabled again. Kind, owner and the exception are not read.
 */
package app.pregnancy.callbacks;

import android.view.MenuItem;

import com.google.android.gms.tasks.OnFailureListener;

import apps.healthcare.pregnancycompanion.R;

/**
 * R8-merged failure listeners, told apart by kind. 15: the ask-question (or answer) dialog's post
 * failed, so its save item (set to "wait..." and disabled while posting) can be used again.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final MenuItem item;
    public final Object owner;

    public FailureListener(int kind, MenuItem item, Object owner) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        item.setTitle(R.string.save);
        item.setEnabled(true);
    }
}
