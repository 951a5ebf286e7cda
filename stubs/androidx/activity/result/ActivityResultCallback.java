// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultCallback): working replacement.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
