package app.scheduling.store;

public final class IncrementAttemptTask implements u2.b_2 {
    public final int attempt;
    public final m2.i_2 context;
    public final s2.h_2 store;

    public IncrementAttemptTask(s2.h_2 eventStore, m2.i_2 context, int i) {
        this.store = eventStore;
        this.context = context;
        this.attempt = i;
    }

    @Override
    public final Object b() {
        // Stores attempt + 1, so the caller passes the count from before this attempt.
        this.store.d.a(this.context, this.attempt + 1, false);
        return null;
    }
}
