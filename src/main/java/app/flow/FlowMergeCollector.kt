/*
 * Collects a ChannelFlow by starting a producer coroutine that runs the flow's collect function
 * into a new channel. Everything that channel receives is then emitted into the given collector.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

class FlowMergeCollector<T>(
    private val flow: FlowCollector<T>,
    private val channelFlow: ChannelFlow<T>
) {

    suspend fun collectMerged(scope: CoroutineScope) {
        // a capacity of -3 is produced through a buffered channel
        val capacity = channelFlow.capacity.let { if (it == -3) Channel.BUFFERED else it }
        val channel = Channel<T>(capacity, channelFlow.onBufferOverflow)
        val producer = ProducerCoroutine(scope.newCoroutineContext(channelFlow.context), channel)
        // With an ATOMIC start the producer begins running even if it is cancelled before
        // starting, and passing the producer as its own receiver makes the block run with it as
        // the ProducerScope.
        producer.start(CoroutineStart.ATOMIC, producer) { FlowCollectLambda(channelFlow)(this) }
        // emitAll consumes the producer channel, so this call returns only after the producer
        // closes it.
        flow.emitAll(producer)
    }
}
