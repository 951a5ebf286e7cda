// Stand-in for Firebase Remote Config (the activate() step of fetchAndActivate, R8 name j6.a_2): working
// replacement.
package j6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements SuccessContinuation<Object, Boolean> {
    private final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object fetched) {
        return config.activate();
    }
}
