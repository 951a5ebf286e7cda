// Stand-in for Firebase Realtime Database (DatabaseException, R8 name k5.b_2): plain stand-in.
package k5;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
