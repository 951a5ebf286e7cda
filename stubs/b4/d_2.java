// Stand-in for Material Components NavigationView.OnNavigationItemSelectedListener (shortened
// name): working replacement; told of the drawer item the user picked.
package b4;

import android.view.MenuItem;

public interface d_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
