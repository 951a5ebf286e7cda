package events;

/** app.holders.FragmentHolder under the name QuestionsFragment gives it. */
public final class ChangeListener extends app.holders.FragmentHolder {
    public ChangeListener(Object fragment, int kind) {
        super(fragment, kind);
    }
}
