// Stand-in for Play services dynamic.ObjectWrapper: working replacement (wraps an object in a
// local Binder and unwraps it again).
package dynamic;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements IObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }
}
