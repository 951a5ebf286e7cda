// Stand-in for Firebase core (FirebaseApp, R8 name F4.i_2): plain stand-in that hands on to
// FirebaseApp, the one app of this process; one per Application.
package F4;

import com.google.firebase.FirebaseApp;

import com.google.firebase.FirebaseOptions;

public final class i_2 {
    private final FirebaseApp app;
    /** getOptions(). */
    public final FirebaseOptions c;

    public i_2(FirebaseApp app) {
        this.app = app;
        this.c = FirebaseOptions.fromResource(app.getApplicationContext());
    }

    /** getInstance(). */
    public static i_2 e() {
        return (i_2) FirebaseApp.getInstance().get(i_2.class);
    }

    /** checkNotDeleted(): this app is never deleted. */
    public void b() {
    }

    /** get(componentClass). */
    public Object c(Class<?> type) {
        return app.get(type);
    }
}
