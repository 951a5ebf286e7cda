// Stand-in for Firebase Realtime Database (snapshot.ChildKey): part of the working in-memory values.
package names;

public final class ChildName {
    public final String key;

    public ChildName(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
