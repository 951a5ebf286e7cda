// Stand-in for RecyclerView's AdapterHelper.UpdateOp: plain stand-in.
package recycler;

public class UpdateOp {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
