/*
 * Passes the segment and index of every attach call straight to the wrapped channel.
 */
package unnamed

@PublishedApi
internal class ChannelForwarder<E>(
    @JvmField val channel: kotlinx.coroutines.c<Result2<E>>
) : SegmentWaiter {
    override fun attach(state: SlotSegment<*>, index: Int) = channel.a(state, index)
}
