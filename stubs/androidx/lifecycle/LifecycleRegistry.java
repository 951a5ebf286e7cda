// Stand-in for AndroidX Lifecycle runtime (LifecycleRegistry): working replacement. Observers get
// the events that lead to the current state, @OnLifecycleEvent methods included.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    /**
     * The owner is ignored, so a LifecycleEventObserver always gets a null source, unlike
     * AndroidX, which passes the owner.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.put(observer, State.INITIALIZED);
        sync(observer);
    }

    /** Drops every observer and goes back to INITIALIZED. */
    public void clearObservers() {
        observers.clear();
        state = State.INITIALIZED;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(LifecycleObserver observer) {
        State at = observers.get(observer);
        while (at != null && at != state) {
            Event event = at.compareTo(state) < 0 ? Event.upFrom(at) : Event.downFrom(at);
            if (event == null) {
                break;
            }
            at = event.getTargetState();
            observers.put(observer, at);
            dispatch(observer, event);
            at = observers.get(observer);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(null, event);
            return;
        }
        List<Method> methods = new ArrayList<>();
        // Only public annotated methods with no parameters can be called here; AndroidX also calls
        // annotated methods that take the owner, or the owner and the event.
        for (Method method : observer.getClass().getMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null && (annotation.value() == event || annotation.value() == Event.ON_ANY)) {
                methods.add(method);
            }
        }
        for (Method method : methods) {
            try {
                method.invoke(observer);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
