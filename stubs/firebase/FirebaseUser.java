// Stand-in for Firebase Auth (FirebaseUser under another name): the user type; S4.l_2 implements it.
// Plain stand-in.
package firebase;

public interface FirebaseUser {
}
