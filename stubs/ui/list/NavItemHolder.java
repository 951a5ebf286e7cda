// Stand-in for Material Components NavigationMenuPresenter.NormalViewHolder: plain stand-in (a
// NavigationMenuItemView row).
package ui.list;

import android.view.View;

public class NavItemHolder extends MenuItemHolder {
    public NavItemHolder(View itemView) {
        super(itemView);
    }
}
