// Stand-in for Material Components NavigationMenuPresenter.NavigationMenuTextItem: plain stand-in,
// a row showing a menu item; showIcon = needsEmptyIcon.
package ui.list;

public class MenuItemRow implements MenuRow {
    public final l.m_2 item;
    public boolean showIcon;

    public MenuItemRow(l.m_2 item) {
        this.item = item;
    }
}
