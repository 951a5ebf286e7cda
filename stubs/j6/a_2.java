// Stand-in for Firebase Remote Config (the activate() step of fetchAndActivate, R8 name j6.a_2): working
// replacement.
package j6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public a_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return config.activate();
    }
}
