// Stand-in for Material Components NavigationMenuPresenter (R8 put it beside the app's
// ContentAdapter, whose kind 0 is its adapter): working replacement. It keeps the item styling
// the adapter reads, the header layout (b, also headerLayout) and the NavigationMenu, and
// updateMenuView() lays the visible items out as rows (NavigationMenuItemView; a sub menu as its
// title and its items; spacing between groups). Clicking a row performs the item and, when it was
// handled and is checkable, makes it the checked item.
package ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.internal.NavigationMenu;
import com.google.android.material.internal.NavigationMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;

public class MenuPresenter {
    public ColorStateList iconTintList;
    public int itemTextAppearance;
    public ColorStateList itemTextColor;
    public Drawable itemBackground;
    public RippleDrawable itemForeground;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int iconPadding;
    public boolean hasIconSize;
    public int iconSize;
    public int maxLines = 1;
    public int itemBackgroundResource;
    public int subheaderTextAppearance;
    public int subheaderPaddingStart;
    public int subheaderPaddingEnd;
    public ColorStateList subheaderTextColor;
    public int separatorPaddingStart;
    public int separatorPaddingEnd;
    public int spacing;
    public final LayoutInflater inflater;
    public final NavigationMenu menu;
    public final LinearLayout b;
    public final LinearLayout menuView;
    public View.OnClickListener itemClickListener;
    private MenuItemImpl checkedItem;

    public MenuPresenter(Context context, NavigationMenu menu) {
        this.menu = menu;
        inflater = LayoutInflater.from(context);
        float density = context.getResources().getDisplayMetrics().density;
        itemHorizontalPadding = (int) (16 * density);
        iconPadding = (int) (32 * density);
        spacing = (int) (8 * density);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.VERTICAL);
        itemClickListener = v -> {
            MenuItemImpl item = ((NavigationMenuItemView) v).getItemData();
            boolean performed = this.menu.performItemAction(item, this, 0);
            if (item != null && item.isCheckable() && performed) {
                setCheckedItem(item);
            }
        };
    }

    public LinearLayout getHeaderLayout() {
        return b;
    }

    public void setCheckedItem(MenuItemImpl item) {
        if (checkedItem == item || !item.isCheckable()) {
            return;
        }
        if (checkedItem != null) {
            checkedItem.setChecked(false);
        }
        checkedItem = item;
        item.setChecked(true);
    }

    public void updateMenuView() {
        menuView.removeAllViews();
        int group = 0;
        boolean first = true;
        for (MenuItemImpl item : menu.l()) {
            if (item.isChecked()) {
                checkedItem = item;
            }
            if (!first && (item.hasSubMenu() || item.mGroup != group)) {
                addSpacing();
            }
            first = false;
            group = item.mGroup;
            if (item.hasSubMenu()) {
                TextView subheader = new TextView(menuView.getContext());
                subheader.setText(item.mTitle);
                subheader.setPadding(itemHorizontalPadding + subheaderPaddingStart, spacing, itemHorizontalPadding + subheaderPaddingEnd, spacing);
                if (subheaderTextColor != null) {
                    subheader.setTextColor(subheaderTextColor);
                }
                menuView.addView(subheader);
                for (int i = 0; i < item.mSubMenu.size(); i++) {
                    if (item.mSubMenu.getItem(i).isVisible()) {
                        addRow((MenuItemImpl) item.mSubMenu.getItem(i));
                    }
                }
            } else {
                addRow(item);
            }
        }
    }

    private void addSpacing() {
        View space = new View(menuView.getContext());
        menuView.addView(space, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacing));
    }

    private void addRow(MenuItemImpl item) {
        NavigationMenuItemView row = new NavigationMenuItemView(menuView.getContext());
        row.setIconTintList(iconTintList);
        if (itemTextColor != null) {
            row.setTextColor(itemTextColor);
        }
        if (itemBackground != null) {
            row.setBackground(itemBackground.getConstantState().newDrawable());
        }
        row.setPadding(itemHorizontalPadding, itemVerticalPadding, itemHorizontalPadding, itemVerticalPadding);
        row.setIconPadding(iconPadding);
        if (hasIconSize) {
            row.setIconSize(iconSize);
        }
        row.setMaxLines(maxLines);
        row.b(item);
        row.setOnClickListener(itemClickListener);
        menuView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
