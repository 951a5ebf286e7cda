// Stand-in for AndroidX AppCompat (Toolbar.ExpandedActionViewMenuPresenter): plain stand-in; the
// framework Toolbar does the collapsing, so no item is ever expanded here.
package widget;

import menu.MenuEntry;

public class ExpandedMenuPresenter {
    public MenuEntry currentExpandedItem;
}
