// Stand-in for datatransport time.Clock: plain stand-in.
package v2;

public interface b_2 {
    long a();
}
