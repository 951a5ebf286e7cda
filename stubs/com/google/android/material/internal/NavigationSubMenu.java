// Stand-in for Material Components NavigationSubMenu: working replacement, a sub menu of a
// NavigationMenu; its items (mItems) live in a NavigationMenu of their own whose changes are
// passed on to the parent menu.
package com.google.android.material.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.appcompat.view.menu.SubMenuBuilder;

/**
 * Keeps the sub menu's items in a NavigationMenu of its own over mItems. Its change and selection
 * hooks forward to the parent item's menu, so an edit redraws the parent and a picked sub item
 * reaches the parent's callback.
 */
public class NavigationSubMenu extends SubMenuBuilder {
    private final NavigationMenu.Item item;
    private final NavigationMenu inner;

    NavigationSubMenu(Context context, NavigationMenu.Item item) {
        this.item = item;
        inner = new NavigationMenu(context, mItems);
        inner.onChange = item.menu::changed;
        inner.callback = selected -> item.menu.callback != null && item.menu.callback.test(selected);
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        item.setTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        item.setTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    /**
     * The view is ignored and no header view is stored, unlike the library's SubMenuBuilder-based
     * sub menu.
     */
    @Override
    public SubMenu setHeaderView(View view) {
        return this;
    }

    @Override
    public void clearHeader() {
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        item.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        item.setIcon(icon);
        return this;
    }

    @Override
    public MenuItem getItem() {
        return item;
    }

    @Override
    public MenuItem add(CharSequence title) {
        return inner.add(title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return inner.add(titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        return inner.add(groupId, itemId, order, title);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return inner.add(groupId, itemId, order, titleRes);
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return inner.addSubMenu(title);
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return inner.addSubMenu(titleRes);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return inner.addSubMenu(groupId, itemId, order, title);
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return inner.addSubMenu(groupId, itemId, order, titleRes);
    }

    /**
     * Adds no items and returns 0. The framework's Menu contract adds one item per matching
     * activity and returns their count.
     */
    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        inner.removeItem(id);
    }

    @Override
    public void removeGroup(int groupId) {
        inner.removeGroup(groupId);
    }

    @Override
    public void clear() {
        inner.clear();
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        inner.setGroupCheckable(group, checkable, exclusive);
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        inner.setGroupVisible(group, visible);
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        inner.setGroupEnabled(group, enabled);
    }

    @Override
    public boolean hasVisibleItems() {
        return inner.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int id) {
        return inner.findItem(id);
    }

    @Override
    public int size() {
        return inner.size();
    }

    @Override
    public MenuItem getItem(int index) {
        return inner.getItem(index);
    }

    @Override
    public void close() {
    }

    /**
     * Shortcut keys never match here. The library's menu matches them against item shortcuts.
     */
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
        return inner.performIdentifierAction(id, flags);
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }
}
