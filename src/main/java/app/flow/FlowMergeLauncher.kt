package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/*
 * Collects one of the flows into the channel; the last collector to finish closes the channel.
 */
private class FlowMergeLauncher<T>(
    private val flows: Array<Flow<T>>,
    private val index: Int,
    private val runningCount: AtomicInteger,
    private val channel: SendChannel<IndexedValue<T>>
) {

    suspend fun launch() {
        try {
            flows[index].collect(ChannelFlowCollector(channel, index))
        } finally {
            // This runs in finally, so the count drops even on failure or cancellation. Only the
            // collector that brings it to 0 closes the channel, so it closes once, after every
            // flow ends. runningCount must start at flows.size.
            if (runningCount.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
