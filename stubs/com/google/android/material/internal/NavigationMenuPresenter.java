// Stand-in for Material Components NavigationMenuPresenter with its row and holder types: working
// replacement. It keeps the item styling the adapter reads, the header layout, the NavigationMenu
// and its adapter (the app's ContentAdapter, whose kind 0 is the navigation menu adapter), and
// updateMenuView() lays the visible items out as rows (NavigationMenuItemView; a sub menu as its
// title and its items; spacing between groups). Clicking a row performs the item and, when it was
// handled and is checkable, makes it the checked item.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the menu as plain views in a vertical LinearLayout (menuView), rebuilding it on every
 * updateMenuView call. The library class uses a RecyclerView and an adapter instead. The row and
 * holder types below are kept but are not used by updateMenuView.
 */
public class NavigationMenuPresenter {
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
    public final LinearLayout headerLayout;
    public final LinearLayout menuView;
    public View.OnClickListener itemClickListener;
    public ui.list.ContentAdapter adapter;
    private MenuItemImpl checkedItem;

    public NavigationMenuPresenter(Context context, NavigationMenu menu) {
        this.menu = menu;
        inflater = LayoutInflater.from(context);
        float density = context.getResources().getDisplayMetrics().density;
        itemHorizontalPadding = (int) (16 * density);
        iconPadding = (int) (32 * density);
        spacing = (int) (8 * density);
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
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
        for (MenuItemImpl item : menu.getVisibleItems()) {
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

    /**
     * A row gets the tint, text color, a copy of the background, the paddings, the icon padding
     * and size, and max lines. itemTextAppearance, itemForeground and subheaderTextAppearance are
     * kept in fields but never applied here, while the library applies them to its rows.
     */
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
        row.initialize(item, 0);
        row.setOnClickListener(itemClickListener);
        menuView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A row of the navigation list. */
    public interface NavigationMenuItem {
    }

    /** A row showing a menu item. */
    public static class NavigationMenuTextItem implements NavigationMenuItem {
        public final MenuItemImpl menuItem;
        public boolean needsEmptyIcon;

        public NavigationMenuTextItem(MenuItemImpl item) {
            this.menuItem = item;
        }
    }

    /** A spacing row with its top and bottom padding. */
    public static class NavigationMenuSeparatorItem implements NavigationMenuItem {
        public final int paddingTop;
        public final int paddingBottom;

        public NavigationMenuSeparatorItem(int paddingTop, int paddingBottom) {
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
        }
    }

    /** The row that holds the header layout. */
    public static class NavigationMenuHeaderItem implements NavigationMenuItem {
    }

    /** The base of the navigation list's holders. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** A NavigationMenuItemView row. */
    public static class NormalViewHolder extends ViewHolder {
        public NormalViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SubheaderViewHolder extends ViewHolder {
        public SubheaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SeparatorViewHolder extends ViewHolder {
        public SeparatorViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
