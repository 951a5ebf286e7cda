// Stand-in for AndroidX AppCompat (androidx.appcompat.view.menu.MenuItemImpl, shortened name):
// plain stand-in with the members the navigation-menu adapter reads: b group id, e title, E the
// sub menu, g(boolean) setExclusiveCheckable; the rest is android.view.MenuItem.
package l;

import android.view.MenuItem;

import androidx.appcompat.view.menu.SubMenuBuilder;

public abstract class m_2 implements MenuItem {
    public int b;
    public CharSequence e;
    public SubMenuBuilder E;

    /** setExclusiveCheckable. */
    public abstract void g(boolean exclusive);
}
