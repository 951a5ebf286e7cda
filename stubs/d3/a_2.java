// Stand-in for Google Sign-In (GoogleSignInClient, R8 name d3.a_2): plain stand-in, no Play services.
// The code builds the sign-in Intent itself from c() (implementation mode) and e3.h_2.
package d3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class a_2 {
    private final Context context;
    private final GoogleSignInOptions options;

    protected a_2(Activity activity, GoogleSignInOptions options) {
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    /** Nothing is kept between sign-ins, so signing out is done at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The implementation mode: 4, the standard sign-in Intent. */
    public int c() {
        return 4;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }
}
