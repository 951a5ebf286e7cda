// Stand-in for AndroidX Fragment (androidx.fragment.app.BackStackRecord, the FragmentTransaction):
// working replacement. commitInternal queues it on its FragmentManager (run on the main looper or
// at the next lifecycle step); FragmentManager.z runs it at once.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public final ArrayList<O_2> a = new ArrayList<>();
    /** mAddToBackStack. */
    public boolean g;
    /** mAllowAddToBackStack. */
    public boolean h = true;
    /** mManager. */
    public final FragmentManager q;
    private boolean committed;

    public BackStackRecord(FragmentManager manager) {
        this.q = manager;
    }

    /** addOp. */
    public final void b(O_2 op) {
        a.add(op);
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
        b(new O_2(opcmd, fragment));
    }

    public final int commitInternal(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("This transaction was already committed");
        }
        committed = true;
        q.enqueue(this);
        return -1;
    }

    final void executeOps() {
        for (O_2 op : a) {
            q.executeOp(op, this);
        }
        q.moveAll();
    }
}
