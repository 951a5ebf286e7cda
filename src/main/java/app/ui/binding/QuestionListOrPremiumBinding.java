/*
 * One binding class for two layouts. The constructor reads selector and fills only that layout's
 * set of fields, leaving the other set null. inflate is the only builder here and always passes 16
 * with fragment_questions, so its callers get the question-list fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import apps.healthcare.pregnancycompanion.R;

/**
 * View binding that R8 merged for two layouts, told apart by the selector: 15 is the premium
 * screen (PurchaseActivity), 16 the question lists. The views are kept as View; callers cast them.
 */
public class QuestionListOrPremiumBinding {
    /**
     * Only 15 is tested; any other value takes the question-list branch.
     */
    public final int selector;
    /** Root of either layout. */
    public View root;
    /** Premium screen (15). */
    public View purchaseButton, purchaseOfferLayout, premiumLayout, toolbar;
    /** Question lists (16). */
    public View button, emptyView, recyclerView, swipeRefresh;

    public QuestionListOrPremiumBinding(ViewGroup a, View b, View c, View d, View e, View f, int selector) {
        this.selector = selector;
        // Neither branch keeps every argument: 15 ignores b, and 16 ignores c, which inflate
        // passes as questions_divider.
        if (selector == 15) {
            // (root, root, buy button, offer layout, premium layout, toolbar)
            root = a;
            purchaseButton = c;
            purchaseOfferLayout = d;
            premiumLayout = e;
            toolbar = f;
        } else {
            // (root, button, header, empty-state layout, list, swipe refresh)
            root = a;
            button = b;
            emptyView = d;
            recyclerView = e;
            swipeRefresh = f;
        }
    }

    /** The question list page (fragment_questions), as the popular and recent pages bind it. */
    public static QuestionListOrPremiumBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot false leaves attaching the view to the caller; container only lends its
        // layout parameters.
        View root = inflater.inflate(apps.healthcare.pregnancycompanion.R.layout.fragment_questions, container, false);
        return new QuestionListOrPremiumBinding((ViewGroup) root, root.findViewById(R.id.ask_button), root.findViewById(R.id.questions_divider),
                root.findViewById(R.id.empty_view), root.findViewById(R.id.recycler), root.findViewById(R.id.swipeRefresh), 16);
    }
}
