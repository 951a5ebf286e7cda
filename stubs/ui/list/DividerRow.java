// Stand-in for Material Components NavigationMenuPresenter.NavigationMenuHeaderItem: plain
// stand-in, the row that holds the header layout.
package ui.list;

public class DividerRow implements MenuRow {
}
