// Stand-in for datatransport TransportContext: plain stand-in.
package m2;

public class i_2 {
}
