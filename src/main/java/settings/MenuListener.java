package settings;

import android.view.MenuItem;

import app.screens.GiveAnswerFragment;
import app.screens.PhoneInputFragment;

/**
 * Merged toolbar menu lambdas; kind 27: the phone dialog's save item. Nothing in the app reads a
 * phone number back, so saving only closes the dialog. Kind 28: the answer dialog's save item.
 */
public final class MenuListener implements menu.MenuItemClickListener {
    public final Object owner;
    public final int kind;

    public MenuListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (kind == 28) {
            return ((GiveAnswerFragment) owner).postAnswer(item);
        }
        ((PhoneInputFragment) owner).Y(false, false);
        return true;
    }
}
