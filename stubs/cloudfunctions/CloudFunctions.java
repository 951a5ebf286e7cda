// Stand-in for Cloud Functions for Firebase (FirebaseFunctions under another name): hands on to
// app.functions.FunctionsClient.
// Plain stand-in.
package cloudfunctions;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CloudFunctions extends app.functions.FunctionsClient {
    /** providerInstalled. */
    public static final TaskCompletionSource<Void> initTask = readySource;
}
