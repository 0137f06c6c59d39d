/*
 * Fills a lazy list with one item per offer, each drawn by ItemContentLambda with the list state,
 * the two styling flags, the per-offer callbacks and the list config. A single spacer sized from
 * sections follows the offers.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContent2(
    private val items: List<Offer>,
    private val listState: ListState,
    private val paddingStart: Boolean,
    private val dismiss: Boolean,
    private val setExpiry: (Offer) -> Unit,
    private val setServices: (Offer) -> Unit,
    private val listConfig: ListConfig,
    private val sections: Float,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        val itemCount = items.size
        val keyFactory = ItemKeyLambda(
            lambda = items
        )

        val contentFactory = ItemContentLambda(
            items = items,
            listState = listState,
            showFinalSpacer = paddingStart,
            compactStyle = dismiss,
            defaultLaneValue = setExpiry,
            swipeX = setServices,
            flipHorizontal = listConfig
        )

        // Passing a null key makes items keyed by position. keyFactory is passed as the content
        // type, not as the key.
        scope.items(
            count = itemCount,
            key = null,
            contentType = keyFactory,
            itemContent = contentFactory
        )

        // The spacer is added after the items call, so it is always the last entry in the list.
        val spacerFactory = ItemSpacer(sections)
        scope.item(content = spacerFactory)
    }
}
