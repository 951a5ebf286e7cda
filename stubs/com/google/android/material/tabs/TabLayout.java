// Stand-in for Material Components TabLayout: working replacement. A row of tabs (text views that
// share the width) with an indicator under the selected one. setupWithViewPager makes one tab per
// page from the pager's adapter titles and keeps tab and page in step both ways; selecting a tab
// tells the OnTabSelectedListeners (selected, unselected, reselected).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private OnTabSelectedListener setListener;
    private Tab selected;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator color is fixed and attrs give no tab styling, unlike the Material class,
        // which reads its styled attributes.
        indicator.setColor(0xFF6200EE);
        setWillNotDraw(false);
    }

    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(pad, pad, pad, pad);
        tab.view.setOnClickListener(v -> tab.select());
        return tab;
    }

    public void addTab(Tab tab) {
        // No check that the tab came from this layout, where the Material class throws
        // IllegalArgumentException.
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setText(tab.getText());
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        selected = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
        }
        // The strip is not scrolled to bring the selected tab into view, as the Material class
        // does.
        invalidate();
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Replaces the listener set by an earlier call of this method.
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        if (setListener != null) {
            listeners.remove(setListener);
        }
        setListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        removeAllTabs();
        if (pager == null) {
            return;
        }
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (viewPager == pager) {
                    pager.setCurrentItem(tab.position);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        // Tabs are built once here; later notifyDataSetChanged calls or adapter swaps on the pager
        // are not followed, unlike the Material class.
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            Tab current = getTabAt(pager.getCurrentItem());
            if (current != null && current != selected) {
                selectTab(current);
            }
        }
        pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    selectTab(tab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        pager.addOnPageChangeListener(pageListener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected != null) {
            View v = selected.view;
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(v.getLeft(), getHeight() - h, v.getRight(), getHeight(), indicator);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** A tab: its position, and select() makes it the selected tab of its TabLayout. */
    public static class Tab {
        public int position = -1;
        public TabLayout parent;
        public TextView view;
        private CharSequence text;

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.setText(text);
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        /**
         * With no parent this does nothing, where the Material class throws
         * IllegalArgumentException.
         */
        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }
    }
}
