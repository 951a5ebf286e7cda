/*
 * Once a value is stored, get returns it without calling the delegate again, using double-checked
 * locking over volatile fields.
 */
package di.scope;

import javax.inject.Provider;

// Caches the first value returned by the wrapped provider.
public final class SingletonProvider implements Provider {
    // Marks a value that has not been fetched yet.
    public static final Object UNINITIALIZED = new Object();
    /**
     * Set to null after the first value is stored; later calls never read it, because value is no
     * longer UNINITIALIZED.
     */
    public volatile Provider delegate;
    public volatile Object value;

    public static Provider of(final ScopedProvider delegate) {
        if ((Object) delegate instanceof SingletonProvider) {
            return delegate;
        }
        // A new wrapper starts with value set to UNINITIALIZED, so its first get goes to the
        // delegate.
        SingletonProvider provider = new SingletonProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        // Fast path: one volatile read, with no lock once a value has been stored.
        Object result = this.value;
        Object other = UNINITIALIZED;
        if (result == other) {
            synchronized (this) {
                // Read again under the lock, since another thread may have stored a value between
                // the first read and taking the lock.
                result = this.value;
                if (result == other) {
                    // The delegate may call back into this get on the same thread, because
                    // synchronized is reentrant, and that nested call stores its own value.
                    // Re-reading value afterwards catches this: a different object throws, while
                    // the same object is accepted.
                    result = this.delegate.get();
                    other = this.value;
                    if (other != UNINITIALIZED && other != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + other + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.value = result;
                    this.delegate = null;
                }
            }
        }

        return result;
    }
}
