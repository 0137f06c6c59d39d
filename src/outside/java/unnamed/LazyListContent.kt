/*
 * A function applied to a t3a that reads the item count at call time and passes to l.b: that
 * count, null, an ItemKeyProvider over the items, and a tracked composable lambda with a fixed key
 * wrapping ButtonListContent built from the items, builder and highlighted flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListContent(
    val items: List<Any?>,
    val contentBuilder: Function1<Any?, Any?>,
    val highlighted: Boolean
) : Function1<t3a, Unit> {
    override fun invoke(l: t3a) {
        val size = items.size

        val function1 = ItemKeyProvider(items)
        val content = ButtonListContent(
            items,
            contentBuilder,
            highlighted
        )
        l.b(size, null, function1, composableLambdaInstance(802480018, true, content))
        return Unit
    }
}
