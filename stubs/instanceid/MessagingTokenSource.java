// Stand-in for Firebase Cloud Messaging (iid.internal.FirebaseInstanceIdInternal): plain stand-in; the
// messaging stand-in has none (its field b is null).
package instanceid;

import com.google.android.gms.tasks.Task;

public interface MessagingTokenSource {
    /** getTokenTask(). */
    Task<String> fetchToken();
}
