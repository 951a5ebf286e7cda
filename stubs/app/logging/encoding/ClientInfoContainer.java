// Stand-in for the datatransport cct value type ClientInfoContainer (ClientInfo): plain stand-in.
package app.logging.encoding;

public abstract class ClientInfoContainer {
}
