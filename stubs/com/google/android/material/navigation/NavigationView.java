// Stand-in for Material Components NavigationView: working replacement. A scrolling panel with the
// header views (app:headerLayout or inflateHeaderView, in the presenter's headerLayout) above the
// rows of its menu (app:menu or inflateMenu, laid out by the presenter); picking a row tells the
// OnNavigationItemSelectedListener, and a checkable item it accepts becomes checked.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.material.internal.NavigationMenu;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ViewAttrs;

public class NavigationView extends FrameLayout {
    public final NavigationMenuPresenter presenter;
    private final NavigationMenu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new NavigationMenu(context);
        presenter = new NavigationMenuPresenter(context, menu);
        menu.onChange = presenter::updateMenuView;
        menu.callback = item -> listener != null && listener.onNavigationItemSelected(item);
        // With no background set, the view is painted plain white. The library takes its
        // background from the theme's surface color.
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(presenter.headerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(presenter.menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.addView(column);
        addView(scroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only app:menu and app:headerLayout are read from XML. Other NavigationView attributes,
        // such as itemIconTint, are ignored here.
        int menuRes = ViewAttrs.resource(attrs, "menu");
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
        int headerRes = ViewAttrs.resource(attrs, "headerLayout");
        if (headerRes != 0) {
            inflateHeaderView(headerRes);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void inflateMenu(int resId) {
        new MenuInflater(getContext()).inflate(resId, menu);
        presenter.updateMenuView();
    }

    public View inflateHeaderView(int layoutRes) {
        View header = LayoutInflater.from(getContext()).inflate(layoutRes, presenter.headerLayout, false);
        presenter.headerLayout.addView(header);
        return header;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Told of the drawer item the user picked. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
