// Stand-in for datatransport Priority: plain stand-in (used only as a map key).
package j2;

public enum d_2 {
}
