// Stand-in for Material Components NavigationMenuPresenter's subheader, separator and header
// holders: plain stand-in.
package ui.list;

import android.view.View;

public class SeparatorHolder extends MenuItemHolder {
    public SeparatorHolder(View itemView) {
        super(itemView);
    }
}
