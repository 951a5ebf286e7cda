// Stand-in for Google Sign-In's Storage (the sign-in preferences): plain stand-in.
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class PreferenceStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences("google_sign_in", 0);
    }

    public static PreferenceStore getInstance(Context context) {
        // Builds a new store on each call, while Google Sign-In's Storage returns one shared
        // instance.
        return new PreferenceStore(context.getApplicationContext());
    }

    public void load() {
    }

    public void refresh() {
    }
}
