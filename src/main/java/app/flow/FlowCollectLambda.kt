/*
 * Wraps a ChannelFlow so that its internal collectToFun can be called on a producer scope like a
 * plain function.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class FlowCollectLambda<T>(
    private val channelFlow: ChannelFlow<T>
) {

    suspend operator fun invoke(scope: ProducerScope<T>) {
        channelFlow.collectToFun.invoke(scope)
    }
}
