// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment, shortened name): thin subclass of
// Fragment, which has the whole implementation.
// Working replacement.
package androidx.fragment.app;

public class p_2 extends Fragment {
}
