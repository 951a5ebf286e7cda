// Stand-in for androidx.core WindowInsetsCompat: plain stand-in.
package views;

public class InsetsSnapshot {
    public InsetsImpl impl = new InsetsImpl();

    public int systemTop() {
        return 0;
    }
}
