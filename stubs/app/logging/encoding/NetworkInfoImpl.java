// Stand-in for the datatransport cct value type NetworkInfoImpl (AutoValue_NetworkConnectionInfo): plain stand-in.
package app.logging.encoding;

public final class NetworkInfoImpl extends NetworkInfo {
    public Object networkType;
    public Object mobileSubtype;
}
