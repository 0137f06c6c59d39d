/*
 * Routes results from senders to handlers by key id, using one buffered channel per id in a shared
 * map. Whichever of dispatch or registerHandler runs first creates the channel. Results sent
 * before any handler registers wait in the buffer and are delivered once registerHandler starts
 * reading. registerHandler suspends and consumes records one at a time. It checks each value
 * against the expected class before calling the handler.
 */
package net.quarotro.android.navigation.results.impl

import kotlin.reflect.KClass
import kotlin.reflect.full.cast
import kotlinx.coroutines.channels.Channel
import unnamed.ActionRegistry
import unnamed.EventSink2
import unnamed.Logger2
import unnamed.ResultKey

class NavResultsDispatcherImpl : EventSink2, ActionRegistry {

    /**
     * Channels are created lazily by getOrPut and never removed, so each id keeps its channel for
     * the dispatcher's lifetime.
     */
    private val results = mutableMapOf<String, Channel<Record<Any>>>()

    override fun <T : Any> dispatch(key: ResultKey, data: T) {
        results
            .getOrPut(key.id) { Channel(Channel.BUFFERED) }
            .let {
                val record: Record<Any> = Record(key, data)

                // trySend never suspends, which lets dispatch be non-suspending. Once the BUFFERED
                // capacity is full, the send fails instead of waiting, and its result is ignored
                // here.
                it.trySend(record)

                data.toString()
            }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Any> registerHandler(
        keyId: String,
        handler: (T, ResultKey) -> Unit,
        type: KClass<T>,
    ) {
        results
            .getOrPut(keyId) { Channel(Channel.BUFFERED) }
            .let {
                // The loop ends only when the channel closes, which this class never does. So it
                // runs until the coroutine is cancelled or a type mismatch throws.
                for (record in it) {
                    record.toString()

                    val data = record.value
                    val key = record.key

                    if (!type.isInstance(data)) {
                        Logger2.forest.apply { tag("NavResultsDispatcher") }.debugMessage(
                            """
                                Unexpected result's type.
                                keyId: ${key.id}
                                Actual result type: ${data.javaClass.simpleName}
                                Expected result type: ${type.simpleName}
                            """.trimIndent()
                        )
                        // The offending record is already removed from the channel when this
                        // throws.
                        error("Unexpected result's type for keyId: $keyId")
                    }

                    handler(type.cast(data), key)
                }
            }
    }

    private data class Record<T : Any>(
        val key: ResultKey,
        val value: T,
    )
}
