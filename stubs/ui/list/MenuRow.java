// Stand-in for Material Components NavigationMenuPresenter.NavigationMenuItem (a row of the
// navigation list; R8 put it beside the app's ContentAdapter): plain stand-in.
package ui.list;

public interface MenuRow {
}
