/*
 * Forwards each value into a shared channel, tagged with its source flow's index, and yields after
 * every send so other collectors get to run.
 */
package app.flow

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class ChannelFlowCollector<T>(
    private val channel: SendChannel<IndexedValue<T>>,
    private val index: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
