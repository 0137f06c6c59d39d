package unnamed

import android.view.View
import androidx.core.view.ViewKt

/**
 * Helpers for the pooling container listener holder that is kept in a view tag.
 */
public object PoolingContainerUtils {
    @JvmField
    public val poolingContainerTagKey: Int = PoolingIds.pooling_container_listener_holder_tag

    @JvmField
    public val isPoolingContainerTagKey: Int = PoolingIds.is_pooling_container_tag

    /**
     * Creates a holder on first use and stores it in the view tag, so later calls on that view
     * return the same one.
     */
    @JvmStatic
    public fun getPoolingContainerHolder(view: View): PoolingListenerHolder {
        // A tag of any other non-null type makes this cast throw.
        val holder = view.getTag(poolingContainerTagKey) as PoolingListenerHolder?
        return holder
            ?: (
                PoolingListenerHolder().also {
                    view.setTag(poolingContainerTagKey, it)
                }
            )
    }

    /**
     * Notifies the pooling container listeners of every view in the sequence built for [view],
     * calling each view's listeners from the last one to the first.
     *
     * @param view The root view to start dispatching events from.
     */
    @JvmStatic
    public fun dispatchPoolingDetach(view: View) {
        val resultEntries: Sequence<View> = ViewKt.a(view)
        for (resultEntry: View in resultEntries) {
            // Views without a holder get an empty one attached here and then skip the inner loop.
            val holder: PoolingListenerHolder = PoolingContainerUtils.getPoolingContainerHolder(resultEntry)
            // Backwards, so listeners run in reverse of their list order.
            for (i: Int in holder.items.lastIndex downTo 0) {
                val listener: PoolingListener = holder.items[i]
                listener.onStateChanged()
            }
        }
    }
}
