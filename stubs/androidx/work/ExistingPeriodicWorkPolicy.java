// Stand-in for AndroidX WorkManager (androidx.work.ExistingPeriodicWorkPolicy): working replacement.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    REPLACE,
    KEEP,
    UPDATE
}
