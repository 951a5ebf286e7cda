// Stand-in for RecyclerView.State as app.events.DelegatingHandler sees it: plain stand-in.
package recycler;

public class RecyclerState {
    public boolean structureChanged;
}
