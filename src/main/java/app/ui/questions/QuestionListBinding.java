package app.ui.questions;

import android.view.View;
import android.view.ViewGroup;

/** The merged list binding under this name; app.bindings.QuestionListBinding holds it all. */
public class QuestionListBinding extends app.bindings.QuestionListBinding {
    public QuestionListBinding(ViewGroup a, View b, View c, View d, View e, View f, int selector) {
        super(a, b, c, d, e, f, selector);
    }
}
