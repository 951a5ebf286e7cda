// Stand-in for Google datatransport (TransportContext, renamed): plain stand-in.
package transport;

public class Event {
}
