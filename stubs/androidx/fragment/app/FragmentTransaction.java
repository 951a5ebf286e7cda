// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentTransaction and its Op): working
// replacement. Op commands: 1 add, 2 replace, 3 remove, 4 hide, 5 show, 6 detach, 7 attach.
package androidx.fragment.app;

/**
 * Unlike AndroidX's class, this declares no transaction methods such as add, replace or commit.
 */
public abstract class FragmentTransaction {
    public static final class Op {
        public final int mCmd;
        public final Fragment mFragment;

        public Op(int cmd, Fragment fragment) {
            this.mCmd = cmd;
            this.mFragment = fragment;
        }
    }
}
