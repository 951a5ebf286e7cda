// Stand-in for Cloud Firestore (core.FirestoreClient): the working in-memory replacement's document store.
// Writes apply at once, all or nothing; snapshot listeners get a fresh snapshot, through their executor,
// when they start and after each write that changes what they watch. The server's one step: a write
// in questions/{id}/answers sets questions/{id}.answers to the number of answers there.
package com.google.firebase.firestore.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.Values;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class FirestoreClient {
    private final TreeMap<ResourcePath, Map<String, Object>> documents = new TreeMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Activity> watched = new HashSet<>();

    /** Applies the writes in order, all or none (an update of a missing document fails them all). */
    public Task<Void> write(List<Mutation> mutations) {
        // The task here is already complete when write returns, and listeners have already been
        // checked; Cloud Firestore's task completes only once the backend has accepted or rejected
        // the write.
        synchronized (this) {
            Map<ResourcePath, Map<String, Object>> staged = new LinkedHashMap<>();
            try {
                for (Mutation m : mutations) {
                    staged.put(m.path, m.apply(staged.containsKey(m.path) ? staged.get(m.path) : documents.get(m.path)));
                }
            } catch (FirebaseFirestoreException e) {
                return Tasks.forException(e);
            }
            for (Map.Entry<ResourcePath, Map<String, Object>> e : staged.entrySet()) {
                if (e.getValue() == null) {
                    documents.remove(e.getKey());
                } else {
                    documents.put(e.getKey(), e.getValue());
                }
            }
            // Cloud Firestore's client changes only the documents a write names; this loop also
            // rewrites questions/{id}.answers with a fresh count of that question's answers, after
            // deletes as well, and only when the question document exists.
            for (ResourcePath path : staged.keySet()) {
                String[] s = path.toString().split("/");
                ResourcePath question = ResourcePath.EMPTY.append("questions/" + s[1]);
                if (s.length == 4 && s[0].equals("questions") && s[2].equals("answers") && documents.containsKey(question)) {
                    Map<String, Object> counted = new LinkedHashMap<>(documents.get(question));
                    counted.put("answers", (long) children(question.append("answers")).size());
                    documents.put(question, counted);
                }
            }
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.check();
            }
        }
        return Tasks.forResult(null);
    }

    /** A copy of one document's data, or null when it does not exist. */
    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> read(ResourcePath path) {
        return (Map<String, Object>) Values.copy(documents.get(path));
    }

    /** Copies of the documents directly inside a collection, by path. */
    @SuppressWarnings("unchecked")
    public synchronized Map<ResourcePath, Map<String, Object>> children(ResourcePath collection) {
        Map<ResourcePath, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<ResourcePath, Map<String, Object>> e : documents.tailMap(collection).entrySet()) {
            if (!collection.isPrefixOf(e.getKey())) {
                break;
            }
            if (e.getKey().length() == collection.length() + 1) {
                result.put(e.getKey(), (Map<String, Object>) Values.copy(e.getValue()));
            }
        }
        return result;
    }

    /** The paths of all documents at or under a path (a document, its sub-collections and their documents). */
    public synchronized List<ResourcePath> under(ResourcePath path) {
        List<ResourcePath> result = new ArrayList<>();
        for (ResourcePath p : documents.tailMap(path).keySet()) {
            if (!path.isPrefixOf(p)) {
                break;
            }
            result.add(p);
        }
        return result;
    }

    /**
     * Starts a snapshot listener. An activity-scoped one (activity not null) stops when the activity is
     * destroyed.
     */
    public synchronized ListenerRegistration listen(Supplier<Object> snapshot, Executor executor, Activity activity, EventListener<Object> listener) {
        Listener l = new Listener(snapshot, executor, activity, listener);
        listeners.add(l);
        // Activity-scoped listeners here stop only when the activity is destroyed; Cloud Firestore
        // removes them during the activity's onStop().
        if (activity != null && watched.add(activity)) {
            activity.getApplication().registerActivityLifecycleCallbacks(new DestroyWatcher(activity));
        }
        l.check();
        return () -> {
            synchronized (FirestoreClient.this) {
                l.active = false;
                listeners.remove(l);
            }
        };
    }

    private final class Listener {
        final Supplier<Object> snapshot;
        final Executor executor;
        final Activity activity;
        final EventListener<Object> listener;
        Object last;
        volatile boolean active = true;

        Listener(Supplier<Object> snapshot, Executor executor, Activity activity, EventListener<Object> listener) {
            this.snapshot = snapshot;
            this.executor = executor;
            this.activity = activity;
            this.listener = listener;
        }

        void check() {
            Object current = snapshot.get();
            if (!current.equals(last)) {
                last = current;
                executor.execute(() -> {
                    if (active && (activity == null || !activity.isDestroyed())) {
                        listener.onEvent(current, null);
                    }
                });
            }
        }
    }

    private final class DestroyWatcher implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;

        DestroyWatcher(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a != activity) {
                return;
            }
            synchronized (FirestoreClient.this) {
                for (Listener l : new ArrayList<>(listeners)) {
                    if (l.activity == a) {
                        l.active = false;
                        listeners.remove(l);
                    }
                }
                watched.remove(a);
            }
            a.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle b) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }
    }
}
