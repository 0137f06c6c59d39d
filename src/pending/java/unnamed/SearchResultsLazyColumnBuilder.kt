@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the actual content of the [LazyColumn] from [SearchResultItem]s.
 */
internal class SearchResultsLazyColumnBuilder(
    private val sections: Map<SectionTitleItem, List<SearchResultItem>>,
    private val recentsLabel: String,
    private val expandedStates: ChannelState<TitleKey, Boolean>,
    private val onRecentsAllClick: Function1<*, *>,
    private val itemContent: Function1<*, *>,
    private val footerContent: Function2<*, *, *>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Sections are emitted in map iteration order, each as a header, its items and an optional
        // footer.
        for (section in sections) {
            val (titleItem, items) = section
            val isRecents = titleItem.titleKey == TitleKey.RECENTS

            val title = if (isRecents) {
                recentsLabel
            } else {
                titleItem.title
            }

            val key = titleItem.titleKey
            val isExpanded = expandedStates.get(key)
            // A footer appears only for sections with a stored expansion state and more than two
            // items.
            val hasFooter = isExpanded != null && items.size > 2

            // Only the recents section is truncated: five items when expanded or with no stored
            // state, two when collapsed; other sections always render every item.
            val itemsToRender = if (isRecents) {
                items.take(if (isExpanded == null || isExpanded) 5 else 2)
            } else {
                items
            }

            // The "all" action is passed only for the recents section; other sections receive
            // null.
            val allAction = if (isRecents) onRecentsAllClick else null

            // The numeric group keys identify each composable lambda and stay fixed across
            // recompositions.
            lazyListScope.sectionHeader(composableLambdaInstance(1619301565, true, SectionHeaderContent(title)))
            lazyListScope.items(
                itemsToRender.size,
                null,
                ListIndexLookup(itemsToRender),
                composableLambdaInstance(
                    2039820996,
                    true,
                    ListItemContent(itemsToRender, itemsToRender, itemContent, allAction, isRecents)
                )
            )

            if (hasFooter) {
                lazyListScope.sectionFooter(
                    composableLambdaInstance(
                        -274858356,
                        true,
                        SectionFooterContent(section, isExpanded, footerContent)
                    )
                )
            }
        }
    }
}
