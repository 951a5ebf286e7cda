// Stand-in for AndroidX ViewBinding (androidx.viewbinding.ViewBindings, under another name): thin
// class handing on to androidx.viewbinding.ViewBindings.
// Working replacement.
package viewutil;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
