// Stand-in for AndroidX Fragment (androidx.fragment.app.BackStackRecord, the FragmentTransaction):
// working replacement. commitInternal queues it on its FragmentManager (run on the main looper or
// at the next lifecycle step); FragmentManager.execSingleAction runs it at once.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction {
    public final ArrayList<Op> mOps = new ArrayList<>();
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public final FragmentManager mManager;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    public final void addOp(Op op) {
        mOps.add(op);
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException(fragment + " already has the tag " + fragment.tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.containerId != 0 && fragment.containerId != containerViewId) {
                throw new IllegalStateException(fragment + " already has another container");
            }
            fragment.containerId = containerViewId;
        }
        addOp(new Op(opcmd, fragment));
    }

    public final int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("This transaction was already committed");
        }
        committed = true;
        mManager.enqueue(this);
        // Always returns -1, and allowStateLoss and mAddToBackStack are ignored; the library
        // returns a back-stack id for a transaction added to the back stack.
        return -1;
    }

    final void executeOps() {
        for (Op op : mOps) {
            mManager.executeOp(op, this);
        }
        mManager.moveAll();
    }
}
