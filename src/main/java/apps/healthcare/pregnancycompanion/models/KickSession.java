/*
 * Maps one kick-counting session to and from a Firestore document as a plain bean, read and
 * written through its getter and setter pairs.
 */
package apps.healthcare.pregnancycompanion.models;

import com.google.firebase.firestore.DocumentId;

/**
 * One saved kick-counting session (kicks/{uid}/history): the kick count, the start time (ms) and
 * the elapsed time (seconds). key is the document id; it is not stored in the document.
 */
public final class KickSession {
    @DocumentId
    private String key;
    private int count;
    private long time;
    private long elapsed;

    /**
     * Firestore's toObject needs this no-argument constructor: it builds the object first and then
     * fills each field through its setter.
     */
    public KickSession() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getElapsed() {
        return elapsed;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }
}
