// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentTransaction.Op, shortened name):
// working replacement. Commands: 1 add, 2 replace, 3 remove, 4 hide, 5 show, 6 detach, 7 attach.
package androidx.fragment.app;

public final class O_2 {
    public final int a;
    public final Fragment b;

    public O_2(int cmd, Fragment fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
