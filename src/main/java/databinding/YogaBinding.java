package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** app.ui.tabs.TabbedScreenBinding under the name YogaActivity gives it (pager as viewpager). */
public final class YogaBinding extends app.ui.tabs.TabbedScreenBinding {
    public final ViewPager viewpager;

    public YogaBinding(ConstraintLayout root, FrameLayout adViewContainer, TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        super(root, adViewContainer, tabs, toolbar, viewpager);
        this.viewpager = viewpager;
    }
}
