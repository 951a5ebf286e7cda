// Stand-in for a library callback interface implemented by app.events.DelegatingHandler (role
// unclear, no members called): plain stand-in.
package callbacks;

public interface OverlayCallback {
}
