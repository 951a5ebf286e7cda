// Stand-in for Play services measurement (component init guard): plain stand-in.
package app.dispatch;

public class ComponentGuard {
    public void ensureInit() {
    }
}
