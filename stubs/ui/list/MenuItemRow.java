// Stand-in for Material Components NavigationMenuPresenter.NavigationMenuTextItem: plain stand-in,
// a row showing a menu item; showIcon = needsEmptyIcon.
package ui.list;

import androidx.appcompat.view.menu.MenuItemImpl;

public class MenuItemRow implements MenuRow {
    public final MenuItemImpl item;
    public boolean showIcon;

    public MenuItemRow(MenuItemImpl item) {
        this.item = item;
    }
}
