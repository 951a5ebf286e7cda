// Stand-in for AndroidX Lifecycle LiveData (androidx.lifecycle.Observer): working replacement.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
