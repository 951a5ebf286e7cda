// Stand-in for Material Components NavigationMenuPresenter under another name (its click handler,
// ads.overlay.ClickDispatcher kind 1, names it so): thin subclass of ui.list.MenuPresenter with the
// adapter field (the app's ContentAdapter, whose kind 0 is the navigation menu adapter).
// Working replacement.
package navigation;

import android.content.Context;

import com.google.android.material.internal.NavigationMenu;

import ui.list.MenuPresenter;

public class NavigationMenuController extends MenuPresenter {
    public ui.list.ContentAdapter adapter;

    public NavigationMenuController(Context context, NavigationMenu menu) {
        super(context, menu);
    }
}
