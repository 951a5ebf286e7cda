/*
 * Groups a tabbed screen's views in final fields set once by the constructor. It links nothing
 * itself: CommunityActivity builds it from findViewById results, then sets the pager's adapter and
 * ties tabs to viewPager.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of a screen with tabs over a ViewPager (CommunityActivity, YogaActivity): toolbar,
 * tabs, the pager and the ad container.
 */
public class TabbedScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout adViewContainer;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * A findViewById miss reaches this constructor as null and is stored as is.
     */
    public TabbedScreenBinding(ConstraintLayout root, FrameLayout adViewContainer, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
