// Stand-in for the datatransport cct value type NetworkInfo (NetworkConnectionInfo): plain stand-in.
package app.logging.encoding;

public abstract class NetworkInfo {
}
