// Stand-in for Material Components TabLayout.Tab (shortened name): working replacement; d = its
// position, select() makes it the selected tab of its TabLayout.
package m4;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class g {
    public int d = -1;
    public TabLayout parent;
    public TextView view;
    private CharSequence text;

    public CharSequence getText() {
        return text;
    }

    public g setText(CharSequence text) {
        this.text = text;
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public void select() {
        if (parent != null) {
            parent.selectTab(this);
        }
    }
}
