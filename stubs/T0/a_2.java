/*
 * Stands in for androidx.viewpager.widget.PagerAdapter under its R8 name, as the app's
 * TabPagerAdapter (which carries FragmentPagerAdapter's body) overrides it: a(fragment) =
 * destroyItem (detach), b() = finishUpdate, c() = getCount, d(int) = getPageTitle, f(container) =
 * startUpdate. instantiateItem must be overridden, as in the real class; a fragment page's view
 * is the fragment's view. Working replacement, driven by ViewPager.
 */
package T0;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class a_2 {
    /** destroyItem for a fragment page (R8 name). */
    public void a(Fragment fragment) {
    }

    /** finishUpdate (R8 name). */
    public void b() {
    }

    /** getCount (R8 name). */
    public abstract int c();

    /** getPageTitle (R8 name). */
    public CharSequence d(int position) {
        return null;
    }

    /** startUpdate (R8 name). */
    public void f(ViewGroup container) {
    }

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("The adapter must make its own pages");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof Fragment) {
            a((Fragment) object);
        } else {
            throw new UnsupportedOperationException("The adapter must remove its own pages");
        }
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public boolean isViewFromObject(View view, Object object) {
        return object instanceof Fragment ? ((Fragment) object).getView() == view : view == object;
    }
}
