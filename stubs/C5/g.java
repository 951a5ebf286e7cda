// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinksImpl, R8 name C5.g): plain stand-in; the
// short link is built locally from the request's parameters, no server.
package C5;

import appcore.AppRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g extends B5.a_2 {
    /** The API client the short-link request is written to. */
    public final Client a = new Client();
    /** The FirebaseApp. */
    public final F4.i_2 b;

    public g(AppRegistry app) {
        this.b = (F4.i_2) app.get(F4.i_2.class);
    }

    public static final class Client {
        /** doWrite(call): runs the request locally. */
        public Task<l_2> doWrite(f_2 call) {
            return Tasks.forResult(call.run());
        }
    }
}
