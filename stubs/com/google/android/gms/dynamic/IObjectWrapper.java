// Stand-in for Play services dynamic.IObjectWrapper and its Stub: part of the working ObjectWrapper
// replacement; Stub.asInterface hands back the wrapper behind a local binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends Binder implements IObjectWrapper {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            // Non-local binders give null here; Play services wraps them in a proxy.
            return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
        }
    }
}
