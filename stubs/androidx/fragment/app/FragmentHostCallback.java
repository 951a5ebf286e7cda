// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentHostCallback): working replacement;
// `e` is the hosting activity.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentActivity e;

    public FragmentHostCallback(FragmentActivity activity) {
        this.e = activity;
    }
}
