// Stand-in for AndroidX Data Binding adapters (TextViewBindingAdapter, shortened name): working
// replacement. y(view, text) is setText: the text is set only when it differs.
package q3;

import android.text.Spanned;
import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void y(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
