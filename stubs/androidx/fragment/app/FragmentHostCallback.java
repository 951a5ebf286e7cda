// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentHostCallback): working replacement;
// mActivity is the hosting activity.
package androidx.fragment.app;

/**
 * Unlike AndroidX's abstract generic class, this one only holds the activity.
 */
public class FragmentHostCallback {
    public final FragmentActivity mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
    }
}
