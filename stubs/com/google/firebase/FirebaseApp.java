// Stand-in for Firebase core (FirebaseApp and its component registry): plain stand-in. The options are
// read from the resources; components are made on first request, each with a no-argument or a
// (FirebaseApp) constructor.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    public final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.options = FirebaseOptions.fromResource(applicationContext);
    }

    /** One app per application, so a new application (a new test) starts with fresh components. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** This app is never deleted. */
    public void checkNotDeleted() {
    }

    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                try {
                    component = type.getConstructor(FirebaseApp.class).newInstance(this);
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
