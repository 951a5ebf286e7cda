// Stand-in for AndroidX AppCompat (androidx.appcompat.view.menu.SubMenuBuilder): plain stand-in;
// mItems is its item list, the rest is android.view.SubMenu.
package androidx.appcompat.view.menu;

import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

public abstract class SubMenuBuilder implements SubMenu {
    public final ArrayList<MenuItem> mItems = new ArrayList<>();
}
