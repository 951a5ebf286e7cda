// Stand-in for Firebase core (FirebaseApp and its component registry): plain stand-in. Components are
// made on first request, each with a no-argument or an (AppRegistry) constructor.
package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppRegistry {
    private static AppRegistry instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRegistry(Context context) {
        this.context = context;
    }

    /** One registry per application, so a new application (a new test) starts with fresh components. */
    public static synchronized AppRegistry initialize(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized AppRegistry getInstance() {
        if (instance == null) {
            throw new IllegalStateException("The app registry was not set up.");
        }
        return instance;
    }

    public boolean isDataCollectionEnabled() {
        return true;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(AppRegistry.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    component = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component for " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
