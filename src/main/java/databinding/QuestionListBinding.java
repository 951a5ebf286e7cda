package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The merged list binding under this name; app.bindings.QuestionListBinding holds it all. */
public class QuestionListBinding extends app.ui.questions.QuestionListBinding {
    public QuestionListBinding(ViewGroup a, View b, View c, View d, View e, View f, int selector) {
        super(a, b, c, d, e, f, selector);
    }

    /** The question list page (fragment_questions), as QuestionsFragment binds it. */
    public static QuestionListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(apps.healthcare.pregnancycompanion.R.layout.fragment_questions, container, false);
        return new QuestionListBinding((ViewGroup) root, root.findViewById(2131361917), root.findViewById(2131362028),
                root.findViewById(2131362054), root.findViewById(2131362366), root.findViewById(2131362445), 16);
    }
}
