// Stand-in for Material Components NavigationMenuPresenter.ViewHolder: plain stand-in, the base
// of the navigation list's holders.
package ui.list;

import android.view.View;

public abstract class MenuItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public MenuItemHolder(View itemView) {
        super(itemView);
    }
}
