/*
 * Fills a LazyListScope section by section, in the map's iteration order. Each section gets a
 * title item, then its rows, then, when expansion applies, a footer that toggles the section. Each
 * map key is a section title item and its list holds the rows. Only the recents section is
 * shortened, uses the expandable header text and receives the remove action.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableMap
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds the actual content of the [LazyColumn] from [SearchResultItem]s.
 */
internal class SearchResultsLazyColumnBuilder(
    private val itemsBySection: Map<SearchResultItem, List<SearchResultItem>>,
    private val recentsExpandableSectionHeader: String,
    private val sectionExpandedState: ImmutableMap<TitleKey, Boolean>,
    private val onToggleSection: ((TitleKey, Boolean) -> Unit)?,
    private val onItemClick: ((SearchResultItem) -> Unit)?,
    private val onRemoveRecentParkingArea: ((SearchResultItem.ParkingAreaItem) -> Unit)?,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        for (section in itemsBySection) {
            val (sectionKey, items) = section
            // A key that is not a SectionTitleItem makes this cast throw ClassCastException.
            val titleItem = sectionKey as SearchResultItem.SectionTitleItem
            val isRecents = titleItem.titleKey == TitleKey.RECENTS

            val title = if (isRecents) {
                recentsExpandableSectionHeader
            } else {
                titleItem.title
            }

            val key = titleItem.titleKey
            // Null means the section has no expansion entry, and such a section never gets a
            // footer.
            val isExpanded = sectionExpandedState.get(key)
            val hasFooter = isExpanded != null && items.size > 2

            val itemsToRender = if (isRecents) {
                // Recents with 7 items renders 2 when collapsed and 5 when expanded or when it has
                // no entry; other sections always render every item.
                items.take(if (isExpanded == null || isExpanded) 5 else 2)
            } else {
                items
            }

            // The remove action is passed only for the recents section; other sections receive
            // null.
            val removeAction = if (isRecents) onRemoveRecentParkingArea else null

            lazyListScope.item { SectionTitle(title) }
            lazyListScope.items(itemsToRender.size) { index ->
                ListItem(itemsToRender[index], index, itemsToRender.size, onItemClick, removeAction, isRecents)
            }

            if (hasFooter) {
                lazyListScope.item {
                    // The footer receives the current expanded flag and forwards toggles to
                    // onToggleSection, doing nothing if that is null.
                    SectionHeader(titleItem, isExpanded == true, { titleKey, expanded -> onToggleSection?.invoke(titleKey, expanded) })
                }
            }
        }
    }
}
