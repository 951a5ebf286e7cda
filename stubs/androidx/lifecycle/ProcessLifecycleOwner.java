// Stand-in for AndroidX Lifecycle process (androidx.lifecycle.ProcessLifecycleOwner): working
// replacement. It follows the application's activities: STARTED while one is started, RESUMED
// while one is resumed.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // The registry reaches CREATED only once an observer is added, whereas AndroidX sets
            // up the process lifecycle at app startup.
            attach();
            super.addObserver(observer);
        }
    };
    private Application attached;
    private int started;
    private int resumed;

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    /** Follows the current application; a new one (a new Robolectric test) starts over. */
    private void attach() {
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return;
        }
        if (application == null || application == attached) {
            return;
        }
        attached = application;
        started = 0;
        resumed = 0;
        mRegistry.clearObservers();
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1) {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (++resumed == 1) {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (--resumed == 0) {
                    // Pause and stop are sent at once here, whereas AndroidX delays them briefly
                    // so a configuration change does not send them.
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
