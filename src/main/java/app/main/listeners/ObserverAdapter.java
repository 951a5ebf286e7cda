/*
 * Wraps a Kotlin one-argument function as a lifecycle Observer, forwarding each onChanged value to
 * it and ignoring its result. Equality and hash code come from the wrapped function, so two
 * adapters around the same function count as the same observer.
 */
package app.main.listeners;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof ObserverAdapter)) {
            return Intrinsics.areEqual(this.function, ((ObserverAdapter) obj).function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
