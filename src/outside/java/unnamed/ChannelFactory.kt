/*
 * Builds a channel from kotlinx special capacities: -2 (buffered) maps to the default buffer size,
 * -1 (conflated) to one slot that drops the oldest, 0 to rendezvous, and Int.MAX_VALUE to
 * unbounded. A non-suspending overflow policy yields a DroppingChannel, except that -1 throws and
 * Int.MAX_VALUE ignores the policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel

object ChannelFactory {

    fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND, onUndeliveredElement: IndexedLambda3? = null): BufferedChannel<Any?> {

        when (capacity) {
            -2 -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    val instance = ChannelWithBuffer.defaults.DEFAULT_BUFFER_SIZE
                    return BufferedChannel(instance, onUndeliveredElement)
                }

                // With -2 and a dropping policy, the buffer shrinks to one slot instead of the
                // default size.
                return DroppingChannel(1, onBufferOverflow, onUndeliveredElement)
            }

            -1 -> {
                if (onBufferOverflow != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }

                return DroppingChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement)
            }

            0 -> {

                if (onBufferOverflow != BufferOverflow.SUSPEND) {

                    // A rendezvous channel has no slot to drop from, so a non-suspending policy
                    // turns it into a one-slot DroppingChannel.
                    return DroppingChannel(1, onBufferOverflow, onUndeliveredElement)

                }

                return BufferedChannel(0, onUndeliveredElement)

            }

            Int.MAX_VALUE -> {
                return BufferedChannel(Int.MAX_VALUE, onUndeliveredElement)
            }

            else -> {

                if (onBufferOverflow == BufferOverflow.SUSPEND) {

                    return BufferedChannel(capacity, onUndeliveredElement)

                }

                return DroppingChannel(capacity, onBufferOverflow, onUndeliveredElement)
            }
        }
    }
}
