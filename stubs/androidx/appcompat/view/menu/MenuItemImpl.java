// Stand-in for AndroidX AppCompat (androidx.appcompat.view.menu.MenuItemImpl): plain stand-in with
// the members the navigation-menu adapter reads; the rest is android.view.MenuItem.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public abstract class MenuItemImpl implements MenuItem {
    public int mGroup;
    public CharSequence mTitle;
    public SubMenuBuilder mSubMenu;

    public abstract void setExclusiveCheckable(boolean exclusive);
}
