// Stand-in for androidx.datastore's Final state: plain stand-in.
package store;

public class FinalState {
    public FinalState(Throwable error) {
    }
}
