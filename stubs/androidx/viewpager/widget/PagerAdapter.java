/*
 * Stands in for androidx.viewpager.widget.PagerAdapter. instantiateItem and destroyItem must be
 * overridden, as in the real class; a fragment page's view is the fragment's view. Working
 * replacement, driven by ViewPager.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapter {
    public abstract int getCount();

    public void startUpdate(ViewGroup container) {
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("The adapter must make its own pages");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("The adapter must remove its own pages");
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public boolean isViewFromObject(View view, Object object) {
        return object instanceof Fragment ? ((Fragment) object).getView() == view : view == object;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
