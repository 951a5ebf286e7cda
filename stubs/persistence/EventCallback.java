// Stand-in for Google datatransport (a store callback interface, renamed): plain stand-in.
package persistence;

public interface EventCallback {
}
