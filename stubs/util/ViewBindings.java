// Stand-in for AndroidX ViewBinding (androidx.viewbinding.ViewBindings, under another name): thin
// class handing on to androidx.viewbinding.ViewBindings.
// Working replacement.
package util;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
