// Stand-in for Firebase Cloud Messaging (iid.internal.FirebaseInstanceIdInternal): plain stand-in; the
// messaging stand-in has none (its iid is null).
package com.google.firebase.iid.internal;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstanceIdInternal {
    Task<String> getTokenTask();
}
