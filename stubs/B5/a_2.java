// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks, R8 name B5.a_2): plain stand-in; links are
// built locally (C5.g), one instance per Application.
package B5;

public abstract class a_2 {
    /** getInstance(app). */
    public static a_2 a(F4.i_2 app) {
        return (a_2) app.c(C5.g.class);
    }
}
