/*
 * Holds an object and an integer kind in two final fields that the constructor sets once; it has
 * no behaviour of its own.
 */
package app.pregnancy.callbacks;

/**
 * Keeps a screen's page fragment where a dialog's result can find it: CommunityActivity.dataStore
 * holds its my-questions page, which a newly posted question is added to.
 */
public class FragmentHolder {
    public final Object fragment;
    public final int kind;

    public FragmentHolder(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
