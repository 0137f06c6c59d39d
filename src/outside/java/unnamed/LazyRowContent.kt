/*
 * Fills a lazy row from a top-up amount section. It adds one item per option, each drawn by
 * RowItemContentLambda with the section itself, a border stroke, spacing, a padding value and
 * three untyped callbacks.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyListScope

class LazyRowContent(
    private val section: TopUpState.TopUpAmount,
    private val itemContent: Function1<Any, Any>,
    private val headerContent: Function1<Any, Any>,
    private val arrangement: BorderStroke,
    private val spacing: Int,
    private val itemBuilder: Function1<Any, Any>,
    private val contentPadding: Long
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The count and both factories use the same options list, so every index the row asks for
        // exists in the list.
        val itemCount = section.options.size
        val keyFactory = RowItemKeyLambda(options = section.options)
        val contentFactory = RowItemContentLambda(
            items = section.options,
            listState = itemContent,
            flipHorizontal = headerContent,
            requestLayout = section,
            swipeX = arrangement,
            measureScopeCallback = spacing,
            setServices = itemBuilder,
            orientation = contentPadding
        )
        // A null key makes items keyed by index; RowItemKeyLambda is passed as the content type,
        // not as the key.
        scope.items(
            count = itemCount,
            key = null,
            contentType = keyFactory,
            itemContent = contentFactory
        )
    }
}
