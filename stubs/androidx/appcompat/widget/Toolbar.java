// Stand-in for AndroidX AppCompat (androidx.appcompat.widget.Toolbar): working replacement, the
// framework Toolbar. mExpandedMenuPresenter stays empty: the framework Toolbar does the collapsing,
// so no item is ever expanded here.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar extends android.widget.Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnMenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
    }

    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
