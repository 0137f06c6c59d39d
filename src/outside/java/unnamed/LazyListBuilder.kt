/*
 * Builds an ItemIntervals list by running the content lambda on this builder at construction, and
 * e() hands back that list. Plain item calls append one interval covering count items, while
 * sticky calls record the current intervals size in a lazily created kyb, wrap the content with
 * that index and forward to d, which appends a single unkeyed item with a fixed content-type
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.lazy.layout.a
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Collects the item intervals that the given content adds through [t3a].
 */
class LazyListBuilder(content: (t3a) -> Unit) : a<ListItemInterval>(), t3a {
    var stickyItemsBuilder: kyb? = null

    val intervals = ItemIntervals<ListItemInterval>()

    /**
     * Runs after intervals is initialized, since property initializers and init blocks execute in
     * declaration order.
     */
    init {
        content.invoke(this)
    }

    override fun b(
        count: Int,
        itemKey: ((Int) -> Any)?,
        itemContentType: (Int) -> Any?,
        itemContent: ComposableLambda
    ) {
        intervals.addItems(
            count,
            ListItemInterval(
                itemKey,
                itemContentType,
                itemContent
            )
        )
    }

    override fun c(itemContent: ComposableLambda) {
        stickyItemsBuilder = stickyItemsBuilder ?: kyb()
        stickyItemsBuilder!!.c(intervals.size)
        // Taken before d appends, so it is the size just ahead of the new sticky entry.
        val index = intervals.size
        val newItemContent = ContentWithChangedFlags(itemContent, index)
        d(composableLambdaInstance(-1588696110, true, newItemContent))
    }

    override fun d(content: Function3<*, *, *, *>) {
        val contentType = NavArgumentFunction2(0)
        val itemContent = composableLambdaInstance(-857469575, true, ItemContentWrapper(content))
        intervals.addItems(
            1,
            ListItemInterval(
                null,
                contentType,
                itemContent
            )
        )
    }

    override fun e(): ItemIntervals<ListItemInterval> = intervals
}
