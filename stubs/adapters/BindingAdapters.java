// Stand-in for AndroidX Data Binding adapters (TextViewBindingAdapter, under another name): thin
// class handing on to q3.a_2.
// Working replacement.
package adapters;

import android.widget.TextView;

public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        q3.a_2.y(view, text);
    }
}
