// Stand-in for RecyclerView's AdapterHelper, for its UpdateOp: plain stand-in.
package androidx.recyclerview.widget;

public class AdapterHelper {
    public static class UpdateOp {
        public static final int ADD = 1;
        public static final int REMOVE = 2;
        public static final int UPDATE = 4;
        public static final int MOVE = 8;

        public int cmd;
        public int positionStart;
        public int itemCount;
    }
}
