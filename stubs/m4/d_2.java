// Stand-in for Material Components TabLayout.OnTabSelectedListener (shortened name): working
// replacement; b = onTabSelected, c = onTabUnselected, a = onTabReselected.
package m4;

public interface d_2 {
    void a(g tab);

    void b(g tab);

    void c(g tab);
}
