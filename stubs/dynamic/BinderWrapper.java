// Stand-in for Play services dynamic.ObjectWrapper under a second name (with
// IObjectWrapper.Stub.asInterface): thin subclass of ObjectWrapper.
// Working replacement.
package dynamic;

import android.os.IBinder;

public class BinderWrapper extends ObjectWrapper {
    public BinderWrapper(Object wrapped) {
        super(wrapped);
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
    }
}
