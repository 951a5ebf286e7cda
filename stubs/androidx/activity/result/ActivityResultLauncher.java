// Stand-in for AndroidX Activity (androidx.activity.result.ActivityResultLauncher): working
// replacement; ComponentActivity.registerForActivityResult makes the launchers.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
