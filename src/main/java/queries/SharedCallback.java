package queries;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

/** Merged callbacks; kind 15 subscribes the messaging topic held in target. */
public final class SharedCallback implements SuccessContinuation {
    public final Object target;
    public final int kind;

    public SharedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Task then(Object result) {
        return ((TopicsSubscriber) result).subscribeToTopic((String) target);
    }
}
