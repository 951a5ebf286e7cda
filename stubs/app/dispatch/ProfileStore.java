// Stand-in for Play services measurement (string preference): plain stand-in.
package app.dispatch;

public class ProfileStore {
    // Read only where kind 20's toString uses it as a to-string chain.
    public Object tail;

    public String get() {
        return null;
    }

    public void set(String value) {
    }
}
