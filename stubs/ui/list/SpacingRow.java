// Stand-in for Material Components NavigationMenuPresenter.NavigationMenuSeparatorItem: plain
// stand-in, a spacing row with its top and bottom padding.
package ui.list;

public class SpacingRow implements MenuRow {
    public final int top;
    public final int bottom;

    public SpacingRow(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
