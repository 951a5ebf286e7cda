/*
 * Counts the subscribers of a shared flow under the object's lock. Freeing a slot lowers the
 * count, resets minReplayIndex once no subscribers remain, and clears the slot's state through
 * reflection.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.flow

import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    private var _subscriberCount: Int = 0
    private var _slots: Array<S?>? = null
    private var minReplayIndex = 0

    fun freeSlot(slot: S): Unit = synchronized(this) {
        _subscriberCount = _subscriberCount - 1
        if (_subscriberCount == 0) {
            this.minReplayIndex = 0
        }
        // a freed slot no longer holds any state
        (slot as StateFlowSlot).javaClass.getDeclaredField("_state").apply { isAccessible = true }.let { (it.get(slot) as java.util.concurrent.atomic.AtomicReference<Any?>).set(null) }
    }
}
