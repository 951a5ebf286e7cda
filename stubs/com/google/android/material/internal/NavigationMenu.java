// Stand-in for Material Components NavigationMenu (the menu of a NavigationView): working
// replacement, an android.view.Menu that MenuInflater fills. Items (Item, an AppCompat
// MenuItemImpl) keep id, group, order, title, icon, checkable/checked (exclusive within a
// "single" group), visible and enabled state, and sub menus (NavigationSubMenu). Every change
// runs onChange (the presenter redraws its rows); performItemAction runs the item's own click
// listener, else the menu's callback.
package com.google.android.material.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.SubMenuBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Implements Menu directly rather than extending AppCompat's MenuBuilder as the library does;
 * changes and clicks reach the app only through onChange and callback.
 */
public class NavigationMenu implements Menu {
    final Context context;
    final List<MenuItem> items;
    public Runnable onChange;
    public Predicate<MenuItem> callback;

    public NavigationMenu(Context context) {
        this(context, new ArrayList<>());
    }

    NavigationMenu(Context context, List<MenuItem> items) {
        this.context = context;
        this.items = items;
    }

    void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public ArrayList<androidx.appcompat.view.menu.MenuItemImpl> getVisibleItems() {
        ArrayList<androidx.appcompat.view.menu.MenuItemImpl> visible = new ArrayList<>();
        for (MenuItem item : items) {
            if (item.isVisible()) {
                visible.add((androidx.appcompat.view.menu.MenuItemImpl) item);
            }
        }
        return visible;
    }

    /**
     * Unlike MenuBuilder's invoke, this never starts the item's intent or opens its sub menu, and
     * flags are ignored.
     */
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        Item impl = (Item) item;
        if (impl.clickListener != null && impl.clickListener.onMenuItemClick(item)) {
            return true;
        }
        return callback != null && callback.test(item);
    }

    private Item addInternal(int group, int id, int order, CharSequence title) {
        Item item = new Item(this, group, id, order, title);
        int i = items.size();
        // Compares raw order values, so category bits such as Menu.CATEGORY_SECONDARY sort as
        // plain numbers, not by MenuBuilder's category ranking.
        while (i > 0 && ((Item) items.get(i - 1)).order > order) {
            i--;
        }
        items.add(i, item);
        changed();
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return addInternal(NONE, NONE, NONE, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return addInternal(NONE, NONE, NONE, context.getText(titleRes));
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return addInternal(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return addInternal(groupId, itemId, order, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return addSubMenu(NONE, NONE, NONE, title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return addSubMenu(NONE, NONE, NONE, context.getText(titleRes));
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        Item item = addInternal(groupId, itemId, order, title);
        NavigationSubMenu sub = new NavigationSubMenu(context, item);
        item.mSubMenu = sub;
        return sub;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return addSubMenu(groupId, itemId, order, context.getText(titleRes));
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // Removes every item with this id, where MenuBuilder removes only the first.
        items.removeIf(item -> item.getItemId() == id);
        changed();
    }

    @Override
    public void removeGroup(int groupId) {
        items.removeIf(item -> item.getGroupId() == groupId);
        changed();
    }

    @Override
    public void clear() {
        items.clear();
        changed();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                ((Item) item).checkable = checkable;
                ((Item) item).setExclusiveCheckable(exclusive);
            }
        }
        changed();
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                ((Item) item).visible = visible;
            }
        }
        changed();
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                ((Item) item).enabled = enabled;
            }
        }
        changed();
    }

    @Override
    public boolean hasVisibleItems() {
        for (MenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItem item : items) {
            if (item.getItemId() == id) {
                return item;
            }
            if (item.hasSubMenu()) {
                MenuItem found = item.getSubMenu().findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    /**
     * Does nothing, where MenuBuilder notifies its presenters that the menu closed.
     */
    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return performItemAction(findItem(id), null, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }

    // One menu item (AppCompat's MenuItemImpl).
    public static class Item extends androidx.appcompat.view.menu.MenuItemImpl {
        final NavigationMenu menu;
        final int id;
        final int order;
        private CharSequence titleCondensed;
        private Drawable icon;
        private int iconRes;
        private Intent intent;
        private char numericShortcut;
        private char alphabeticShortcut;
        boolean checkable;
        private boolean exclusive;
        private boolean checked;
        boolean visible = true;
        boolean enabled = true;
        MenuItem.OnMenuItemClickListener clickListener;
        private View actionView;

        Item(NavigationMenu menu, int group, int id, int order, CharSequence title) {
            this.menu = menu;
            this.mGroup = group;
            this.id = id;
            this.order = order;
            this.mTitle = title;
        }

        @Override
        public void setExclusiveCheckable(boolean exclusive) {
            this.exclusive = exclusive;
        }

        @Override
        public int getItemId() {
            return id;
        }

        @Override
        public int getGroupId() {
            return mGroup;
        }

        @Override
        public int getOrder() {
            return order;
        }

        @Override
        public MenuItem setTitle(CharSequence title) {
            mTitle = title;
            menu.changed();
            return this;
        }

        @Override
        public MenuItem setTitle(int title) {
            return setTitle(menu.context.getText(title));
        }

        @Override
        public CharSequence getTitle() {
            return mTitle;
        }

        @Override
        public MenuItem setTitleCondensed(CharSequence title) {
            titleCondensed = title;
            return this;
        }

        @Override
        public CharSequence getTitleCondensed() {
            return titleCondensed != null ? titleCondensed : mTitle;
        }

        @Override
        public MenuItem setIcon(Drawable icon) {
            this.icon = icon;
            iconRes = 0;
            menu.changed();
            return this;
        }

        @Override
        public MenuItem setIcon(int iconRes) {
            this.icon = null;
            this.iconRes = iconRes;
            menu.changed();
            return this;
        }

        /**
         * A tint set through setIconTintList is never applied, unlike MenuItemImpl's getIcon.
         */
        @Override
        public Drawable getIcon() {
            if (icon == null && iconRes != 0) {
                icon = menu.context.getDrawable(iconRes);
                iconRes = 0;
            }
            return icon;
        }

        @Override
        public MenuItem setIntent(Intent intent) {
            this.intent = intent;
            return this;
        }

        @Override
        public Intent getIntent() {
            return intent;
        }

        @Override
        public MenuItem setShortcut(char numericChar, char alphaChar) {
            numericShortcut = numericChar;
            alphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public MenuItem setNumericShortcut(char numericChar) {
            numericShortcut = numericChar;
            return this;
        }

        @Override
        public char getNumericShortcut() {
            return numericShortcut;
        }

        @Override
        public MenuItem setAlphabeticShortcut(char alphaChar) {
            alphabeticShortcut = alphaChar;
            return this;
        }

        @Override
        public char getAlphabeticShortcut() {
            return alphabeticShortcut;
        }

        @Override
        public MenuItem setCheckable(boolean checkable) {
            this.checkable = checkable;
            menu.changed();
            return this;
        }

        @Override
        public boolean isCheckable() {
            return checkable;
        }

        @Override
        public MenuItem setChecked(boolean checked) {
            // Unlike MenuItemImpl, the other items need not be checkable to be cleared, and
            // setChecked(false) on an exclusive item unchecks it, where AppCompat's exclusive path
            // leaves it checked.
            if (checked && exclusive) {
                // Checking one item of a "single" group unchecks the others of that group.
                for (MenuItem other : menu.items) {
                    if (other != this && other.getGroupId() == mGroup && ((Item) other).exclusive) {
                        ((Item) other).checked = false;
                    }
                }
            }
            this.checked = checked;
            menu.changed();
            return this;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public MenuItem setVisible(boolean visible) {
            this.visible = visible;
            menu.changed();
            return this;
        }

        @Override
        public boolean isVisible() {
            return visible;
        }

        @Override
        public MenuItem setEnabled(boolean enabled) {
            this.enabled = enabled;
            menu.changed();
            return this;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public boolean hasSubMenu() {
            return mSubMenu != null;
        }

        @Override
        public SubMenu getSubMenu() {
            return mSubMenu;
        }

        @Override
        public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener listener) {
            clickListener = listener;
            return this;
        }

        @Override
        public ContextMenu.ContextMenuInfo getMenuInfo() {
            return null;
        }

        @Override
        public void setShowAsAction(int actionEnum) {
        }

        @Override
        public MenuItem setShowAsActionFlags(int actionEnum) {
            return this;
        }

        @Override
        public MenuItem setActionView(View view) {
            actionView = view;
            menu.changed();
            return this;
        }

        @Override
        public MenuItem setActionView(int resId) {
            return setActionView(android.view.LayoutInflater.from(menu.context).inflate(resId, null));
        }

        @Override
        public View getActionView() {
            return actionView;
        }

        /**
         * Ignores the provider; AppCompat's MenuItemImpl throws UnsupportedOperationException here
         * and from getActionProvider, which returns null in this stub.
         */
        @Override
        public MenuItem setActionProvider(ActionProvider actionProvider) {
            return this;
        }

        @Override
        public ActionProvider getActionProvider() {
            return null;
        }

        @Override
        public boolean expandActionView() {
            return false;
        }

        @Override
        public boolean collapseActionView() {
            return false;
        }

        @Override
        public boolean isActionViewExpanded() {
            return false;
        }

        @Override
        public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
            return this;
        }
    }
}
