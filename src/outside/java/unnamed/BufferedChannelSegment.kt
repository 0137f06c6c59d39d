/*
 * Holds one fixed-size block of a buffered channel's cells, with two array entries per slot, and
 * handles cancellation of a waiter parked in a slot. onSlotCancelled reads the state with valueAt,
 * swaps a live waiter for an interrupted marker with casValue, clears the element with setState,
 * then reports through onCloseSlot and the undelivered-element handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel

internal class BufferedChannelSegment<E>(
    id: Long,
    prev: BufferedChannelSegment<E>?,
    @kotlin.jvm.JvmField val channel: BufferedChannel<E>?,
    pointers: Int
) : LinkedSegment<BufferedChannelSegment<E>>(id, prev, pointers) {
    // size is `2 * SEGMENT_SIZE` because
    //   even-indexed elements contain elements ...
    //   and odd-indexed elements contain states
    val cells = AtomicReferenceArray<Any?>(2 * ChannelSymbols.SEGMENT_SIZE)
    override fun slotCount(): Int = ChannelSymbols.SEGMENT_SIZE

    /**
     * Handles the cancellation of the waiter in the specified slot and clears its element.
     */
    override fun onSlotCancelled(index: Int, context: CoroutineContext) {
        // For example, index SEGMENT_SIZE + 3 becomes slot 3 with the flag set, while index 3
        // stays slot 3 without it.
        val receiverCanBeClosed = index >= ChannelSymbols.SEGMENT_SIZE
        val index2 = if (receiverCanBeClosed) index - ChannelSymbols.SEGMENT_SIZE else index
        // The element is read before the loop because setState overwrites this same even cell and
        // the handler still needs it.
        val element = cells[index2 * 2]
        while (true) {
            val state = valueAt(index2)
            when {
                (state is CellWaiter) || (state is WaiterEvent) -> {
                    // A failed compare-and-set means the state changed concurrently, so the loop
                    // reads it again.
                    if (casValue(index2, state, if (receiverCanBeClosed) ChannelSymbols.INTERRUPTED_SEND else ChannelSymbols.INTERRUPTED_RECEIVE)) {
                        setState(index2, null)
                        onCloseSlot(index2, !receiverCanBeClosed)
                        if (receiverCanBeClosed) channel!!.b?.let { onUndeliveredElement ->
                            onUndeliveredElement.callUndeliveredElement(element, context)
                        }
                        return
                    }
                }
                state === ChannelSymbols.INTERRUPTED_SEND || state === ChannelSymbols.INTERRUPTED_RECEIVE -> {
                    setState(index2, null)
                    if (receiverCanBeClosed) channel!!.b?.let { onUndeliveredElement ->
                        onUndeliveredElement.callUndeliveredElement(element, context)
                    }
                    return
                }
                // transient states: retry until the slot settles
                state === ChannelSymbols.RESUMING ||
                        state === ChannelSymbols.RESUME_PENDING -> continue
                state === ChannelSymbols.DONE || state === ChannelSymbols.PROCESSED || state === ChannelSymbols.CLOSED -> return // the cell had already processed
                else -> error("unexpected state: $state")
            }
        }
    }

    fun setState(index: Int, value: Any?) {
        cells[index * 2] = value
    }

    fun valueAt(index: Int): Any? = cells[index * 2 + 1]

    fun setValue(index: Int, value: Any?) {
        cells[index * 2 + 1] = value
    }

    fun casValue(index: Int, from: Any?, to: Any?) =
        cells.compareAndSet(index * 2 + 1, from, to)

    /**
     * The number passed on is id * SEGMENT_SIZE + index, so slot 5 of segment 2 gives 2 *
     * SEGMENT_SIZE + 5; channel!! throws if channel is null.
     */
    fun onCloseSlot(index: Int, isSender: Boolean) {
        if (isSender) channel!!.O(
            id * ChannelSymbols.SEGMENT_SIZE + index
        )
        onSlotCleaned()
    }
}
