// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBarDrawerToggle, under another
// name): base of f.c_2 (the implementation) holding the drawer layout under this name.
// Working replacement.
package compat;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle {
    public final DrawerLayout drawerLayout;

    public DrawerToggle(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }
}
