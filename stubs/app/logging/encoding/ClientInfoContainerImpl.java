// Stand-in for the datatransport cct value type ClientInfoContainerImpl (AutoValue_ClientInfo): plain stand-in.
package app.logging.encoding;

public final class ClientInfoContainerImpl extends ClientInfoContainer {
    public Object clientType;
    public ClientInfo androidClientInfo;
}
