// Stand-in for Play services (common.api.GoogleApi): plain stand-in; a write runs the dynamic-link request
// locally.
package com.google.android.gms.common.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl;

public class GoogleApi {
    public Task<ShortDynamicLinkImpl> doWrite(FirebaseDynamicLinksImpl.CreateShortDynamicLinkImpl call) {
        // Runs the call at once in this stub; Play services queues it.
        return Tasks.forResult(call.doExecute());
    }
}
