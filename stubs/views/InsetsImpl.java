// Stand-in for androidx.core WindowInsetsCompat.Impl: plain stand-in.
package views;

public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
