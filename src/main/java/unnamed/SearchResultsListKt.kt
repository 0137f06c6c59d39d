/*
 * Renders search results as a sectioned lazy list. SearchResultsList folds the recent and regular
 * result lists into a map from each section title to the items after it. It hands that map, the
 * expanded flags and the callbacks to SearchResultsLazyColumnBuilder, whose result becomes the
 * LazyColumn content. ListItem chooses a row composable by item type, and each click lambda is
 * remembered against its item and callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import net.quarotro.android.parkingarearepo.ParkingAreaType
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

/**
 * A whole-width header whose text follows isExpanded. A click reports the section's titleKey
 * together with the opposite of the current state.
 */
@Composable
fun SectionHeader(
    section: SearchResultItem.SectionTitleItem,
    isExpanded: Boolean,
    onToggle: (TitleKey, Boolean) -> Unit,
    expandStringResId: Int = SearchResourceIds.search_recents_expandable_section_expanded,
    collapseStringResId: Int = SearchResourceIds.search_recents_expandable_section_collapsed
) {
    val colors = LocalColorPalette.current
    val textStyle = LocalAppTypography.current.bodyEmphasisMedium
    val interactionSource = remember { MutableInteractionSource() }
    
    val title = if (isExpanded) stringRes(expandStringResId) else stringRes(collapseStringResId)
    // isExpanded is a remember key, so the lambda always negates the current value. With
    // isExpanded false, a click calls onToggle(titleKey, true). Without the key, the lambda would
    // keep sending a stale value after the state flips.
    val toggleAction: () -> Unit = remember(onToggle, section, isExpanded) {
        { onToggle(section.titleKey, !isExpanded) }
    }
    
    // Setting indication to null removes the press feedback. The interaction source is remembered,
    // so it lasts across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = toggleAction
            )
    ) {
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            style = textStyle,
            color = colors.primary,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * A plain section label on the surface colour, padded 16 dp above and 8 dp below, with its text in
 * onSurfaceVariant.
 */
@Composable
fun SectionTitle(text: String) {
    val colors = LocalColorPalette.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surface)
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        Text(
            text = text,
            style = LocalAppTypography.current.bodyEmphasisMedium.copy(color = colors.onSurfaceVariant)
        )
    }
}

/**
 * Chooses a row from the item's type. Any other type, including SectionTitleItem, draws nothing.
 * For every row drawn, index and listSize go into RallyListItem.Position.
 */
@Composable
fun ListItem(
    item: SearchResultItem,
    index: Int,
    listSize: Int,
    onItemClick: ((SearchResultItem) -> Unit)?,
    onRemoveRecentParkingArea: ((SearchResultItem.ParkingAreaItem) -> Unit)?,
    isRecent: Boolean
) {
    when (item) {
        is SearchResultItem.PlaceItem -> {
            val actionIconRes = LocalIcons.current.locationIcon
            val primaryText = RallyListItem.Title.Plain(item.title, null)
            val secondaryText = RallyListItem.Subtitle.Lines(persistentListOf(item.address))
            val position = RallyListItem.Position(index, listSize)
            // When onItemClick is null, the lambda does nothing.
            val onClick: () -> Unit = remember(item, onItemClick) { { onItemClick?.invoke(item) } }
            RallyListRow.Items.Standard(
                position = position,
                actionIcon = actionIconRes,
                title = primaryText,
                subtitle = secondaryText,
                onClick = onClick,
                showDivider = false,
                testTag = "address_list_item"
            )
        }
        is SearchResultItem.ParkingAreaItem -> {
            // Recent parking areas get the row with a remove action. Both branches wrap
            // onItemClick in a lambda that ignores its argument and passes this item.
            if (isRecent) {
                val onOpen: (SearchResultItem.ParkingAreaItem) -> Unit = remember(item, onItemClick) {
                    { _ -> onItemClick?.invoke(item) }
                }
                RecentParkingAreaItem(item, index, listSize, onOpen, onRemoveRecentParkingArea)
            } else {
                val onOpen: (SearchResultItem) -> Unit = remember(item, onItemClick) {
                    { _ -> onItemClick?.invoke(item) }
                }
                ParkingAreaRow(item, index, listSize, onOpen)
            }
        }
        else -> {}
    }
}

/**
 * The regular parking area row. An areaType of EVC selects the charging colour and the primaryPin
 * icon; any other type gets the parking colour and pinDefault.
 */
@Composable
fun ParkingAreaRow(
    item: SearchResultItem.ParkingAreaItem,
    index: Int,
    listSize: Int,
    onParkingAreaClick: ((SearchResultItem) -> Unit)?
) {
    val colors = LocalColorPalette.current
    val iconColor = if (item.areaType == ParkingAreaType.EVC) colors.charging else colors.parking
    val listItemStyle = RallyListItem.Icon(null, iconColor)
    val primaryStyle = RallyListItem.Title.WithIcon(item.title, null, listItemStyle)
    val pinIcons = DarkParkStringBundleFactory.pinIcons.current
    val iconRes = if (item.areaType == ParkingAreaType.EVC) pinIcons.primaryPin else pinIcons.pinDefault
    
    // The second subtitle line is the area's country name (spaceCount holds its string id), cut
    // before any "(". Without "(", the whole trimmed text is used.
    val rawBadge = stringRes(item.spaceCount)
    // Only the text before an opening parenthesis is shown.
    val cleanedBadge = rawBadge.substringBefore("(").trim()
    
    // The second line is the resolved string cut at its first "(" and trimmed. For example, "Level
    // 2 (covered)" becomes "Level 2".
    val subtitleInfo = RallyListItem.Subtitle.Lines(persistentListOf(item.subtitle, cleanedBadge))
    val position = RallyListItem.Position(index, listSize)
    val onClick: () -> Unit = remember(item, onParkingAreaClick) { { onParkingAreaClick?.invoke(item) } }
    
    RallyListRow.Items.Basic(
        position = position,
        icon = iconRes,
        title = primaryStyle,
        subtitle = subtitleInfo,
        onClick = onClick,
        testTag = "parking_area_list_item"
    )
}

/**
 * The row for a recent parking area. The pin and its colour sit in the title, the time icon leads
 * the row, and the close icon is its action.
 */
@Composable
fun RecentParkingAreaItem(
    item: SearchResultItem.ParkingAreaItem,
    index: Int,
    listSize: Int,
    onRecentParkingAreaClick: ((SearchResultItem.ParkingAreaItem) -> Unit)?,
    onRemoveRecentParkingArea: ((SearchResultItem.ParkingAreaItem) -> Unit)?
) {
    val listItemStyle = when (item.areaType) {
        ParkingAreaType.EVC -> RallyListItem.Icon(
            DarkParkStringBundleFactory.pinIcons.current.primaryPin,
            LocalColorPalette.current.charging
        )
        else -> RallyListItem.Icon(
            DarkParkStringBundleFactory.pinIcons.current.pinDefault,
            LocalColorPalette.current.parking
        )
    }
    val primaryStyle = RallyListItem.Title.WithIcon(item.title, null, listItemStyle)
    // The remove icon is shown only when removing is supported.
    val removeIconRes = if (onRemoveRecentParkingArea != null) LocalIcons.current.closeIcon else null
    val recentIconRes = LocalIcons.current.timeIcon
    val subtitleInfo = RallyListItem.Subtitle.Lines(persistentListOf(item.subtitle))
    val position = RallyListItem.Position(index, listSize)
    val onOpen: () -> Unit = remember(item, onRecentParkingAreaClick) { { onRecentParkingAreaClick?.invoke(item) } }
    // This lambda is passed as onActionClick. When onRemoveRecentParkingArea is null it does
    // nothing, and no close icon is shown either.
    val onRemove: () -> Unit = remember(item, onRemoveRecentParkingArea) { { onRemoveRecentParkingArea?.invoke(item) } }
    
    RallyListRow.Items.Standard(
        position = position,
        actionIcon = removeIconRes,
        icon = recentIconRes,
        onActionClick = onRemove,
        title = primaryStyle,
        subtitle = subtitleInfo,
        onClick = onOpen,
        showDivider = false,
        testTag = "parking_area_recent_list_item"
    )
}

/**
 * Groups the items, resolves the recents header text and builds the LazyColumn content. The list
 * always fills the maximum size.
 */
@Composable
fun SearchResultsList(
    items: ImmutableList<SearchResultItem>,
    expandedSections: ImmutableMap<TitleKey, Boolean>,
    modifier: Modifier = Modifier,
    recentSearchItems: ImmutableList<SearchResultItem> = persistentListOf(),
    onItemClick: ((SearchResultItem) -> Unit)? = null,
    onRemoveRecentParkingArea: ((SearchResultItem.ParkingAreaItem) -> Unit)? = null,
    onToggleSection: ((TitleKey, Boolean) -> Unit)? = null
) {
    // Groups the items under the section title that precedes them; recents come first.
    val groupedItems = remember(items, recentSearchItems) {
        // The keys are the SectionTitleItem objects themselves, and the map keeps insertion order,
        // so recents sections come first. A title equal to an earlier one keeps the earlier
        // position but replaces that section's item list.
        val map = mutableMapOf<SearchResultItem, MutableList<SearchResultItem>>()
        // currentGroup is not reset between the two loops, and items before any title are dropped.
        // Recents [T1, a] with items [b, T2, c] give {T1: [a, b], T2: [c]}. Items [x] with no
        // title give an empty map.
        var currentGroup: MutableList<SearchResultItem>? = null
        
        for (item in recentSearchItems) {
            if (item is SearchResultItem.SectionTitleItem) {
                currentGroup = mutableListOf()
                map[item] = currentGroup
            } else {
                currentGroup?.add(item)
            }
        }
        
        for (item in items) {
            if (item is SearchResultItem.SectionTitleItem) {
                currentGroup = mutableListOf()
                map[item] = currentGroup
            } else {
                currentGroup?.add(item)
            }
        }
        
        // remember keeps a read-only copy of the map, in the same order.
        map.toMap()
    }

    val recentsTitle = stringRes(SearchResourceIds.search_recents)

    // A change to the groups, the title, the expanded flags or any callback makes a new builder.
    // Otherwise the same content is reused across recompositions.
    val content = remember(groupedItems, recentsTitle, expandedSections, onToggleSection, onItemClick, onRemoveRecentParkingArea) {
        SearchResultsLazyColumnBuilder(
            itemsBySection = groupedItems,
            recentsExpandableSectionHeader = recentsTitle,
            sectionExpandedState = expandedSections,
            onToggleSection = onToggleSection,
            onItemClick = onItemClick,
            onRemoveRecentParkingArea = onRemoveRecentParkingArea
        )
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = content
    )
}
