// Stand-in for the datatransport cct value type ClientInfo (AndroidClientInfo): plain stand-in.
package app.logging.encoding;

public abstract class ClientInfo {
}
