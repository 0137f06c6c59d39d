/*
 * Receiving end of a channel: cancellation, iteration, suspending receive and clauses for select
 * expressions.
 */
package unnamed

import java.util.concurrent.CancellationException

public interface ReceiveChannel<E> {

    fun cancel(cause: CancellationException?)

    fun iterator(): ChannelIterator<E>

    fun pollValue(): Any

    suspend fun receive(): E

    suspend fun selectWith(): Any?

    val onReceive: SelectClause1<E>

    val onReceiveCatching: SelectClause1<*>
}
