// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentActivity, shortened name): thin
// subclass of FragmentActivity, which has the whole implementation.
// Working replacement.
package androidx.fragment.app;

public class s_2 extends FragmentActivity {
}
