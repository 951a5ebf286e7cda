// Stand-in for Material Components NavigationMenuPresenter under another name (its click handler,
// ads.overlay.ClickDispatcher kind 1, names it so): thin subclass of ui.list.MenuPresenter with the
// adapter field (typed as the RecyclerView adapter: the app's ContentAdapter is Kotlin, which the
// Java stand-ins do not see).
package navigation;

import android.content.Context;

import com.google.android.material.internal.NavigationMenu;

import ui.list.MenuPresenter;

public class NavigationMenuController extends MenuPresenter {
    public D0.S_2 adapter;

    public NavigationMenuController(Context context, NavigationMenu menu) {
        super(context, menu);
    }
}
