// Stand-in for Material Components TabLayout: working replacement. A row of tabs (text views that
// share the width) with an indicator under the selected one. setupWithViewPager makes one tab per
// page from the pager's adapter titles and keeps tab and page in step both ways; selecting a tab
// tells the listeners (m4.d_2: selected, unselected, reselected).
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

import m4.d_2;
import m4.g;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<g> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private d_2 setListener;
    private g selected;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.setColor(0xFF6200EE);
        setWillNotDraw(false);
    }

    public g newTab() {
        g tab = new g();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(pad, pad, pad, pad);
        tab.view.setOnClickListener(v -> tab.select());
        return tab;
    }

    public void addTab(g tab) {
        tab.d = tabs.size();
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

    public g getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void selectTab(g tab) {
        g previous = selected;
        if (previous == tab) {
            for (d_2 l : new ArrayList<>(listeners)) {
                l.a(tab);
            }
            return;
        }
        selected = tab;
        for (g each : tabs) {
            each.view.setSelected(each == tab);
        }
        invalidate();
        if (previous != null) {
            for (d_2 l : new ArrayList<>(listeners)) {
                l.c(previous);
            }
        }
        for (d_2 l : new ArrayList<>(listeners)) {
            l.b(tab);
        }
    }

    public void addOnTabSelectedListener(d_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Replaces the listener set by an earlier call of this method.
    public void setOnTabSelectedListener(d_2 listener) {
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
        addOnTabSelectedListener(new d_2() {
            @Override
            public void a(g tab) {
            }

            @Override
            public void b(g tab) {
                if (viewPager == pager) {
                    pager.setCurrentItem(tab.d);
                }
            }

            @Override
            public void c(g tab) {
            }
        });
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
            g current = getTabAt(pager.getCurrentItem());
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
                g tab = getTabAt(position);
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
}
