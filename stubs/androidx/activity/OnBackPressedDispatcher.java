// Stand-in for AndroidX Activity (androidx.activity.OnBackPressedDispatcher): working replacement.
// Without enabled callbacks a back press falls back to the activity's own handling (finish).
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Always runs the fallback; AndroidX first tries enabled callbacks.
     */
    public final void onBackPressed() {
        if (fallback != null) {
            fallback.run();
        }
    }
}
