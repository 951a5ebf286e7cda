// Stand-in for AndroidX Lifecycle ViewModel (androidx.lifecycle.ViewModel): working replacement.
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
