// Stand-in for androidx.datastore's Final state: plain stand-in.
package store;

public class FinalState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
