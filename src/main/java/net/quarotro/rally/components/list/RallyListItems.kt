/*
 * Turns RallyListItem values into list rows, laid out either in a plain Column or in a LazyColumn.
 * RallyList and LazyRallyList both provide their listType through the rowRenderer composition
 * local. Each then passes every item, its index and the list size to RallyListItemRow. That
 * dispatcher picks a RallyListRow variant from the item's subtype, copying its fields and filling
 * fixed defaults where a subtype has none, and draws a StyledSurface after every row but the last.
 * The index and size become RallyListItem.Position, so callers must pass the size of the same list
 * the index came from.
 */
package net.quarotro.rally.components.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.PaddingValues
import unnamed.StyledSurface

// ─── Internal row dispatcher ──────────────────────────────────────────────────

/**
 * Renders a single list item delegating to [RallyListRow].
 * A [StyledSurface] divider is placed between items (not after the last one).
 */
@Composable
internal fun RallyListItemRow(
    item: RallyListItem,
    index: Int,
    totalCount: Int,
) {
    // The index and total count are bundled together; for a three-item list, the rows get (0, 3),
    // (1, 3) and (2, 3).
    val position = RallyListItem.Position(index, totalCount)

    // Clickable, Plain, Basic and ActionItem have no row type of their own. They are mapped onto
    // Standard or Items.Standard with an empty tag, no trailing content and loading off. Clickable
    // rows get clickable true and Plain rows get false. ActionItem builds its plain title from
    // action.text and action.status.
    when (item) {
        is RallyListItem.Standard -> RallyListRow.Standard(
            position = position,
            icon = item.icon,
            title = item.title,
            subtitle = item.subtitle,
            trailing = item.trailing,
            tag = item.tag,
            clickable = item.clickable,
            onClick = item.onClick,
            loading = item.loading,
            contentDescription = item.contentDescription,
            text = item.text,
        )

        // A tapped or plain row is drawn as a standard row: its description above its subtitle lines.
        is RallyListItem.Clickable -> RallyListRow.Standard(
            position = position,
            icon = item.leadingImage,
            title = item.title,
            subtitle = listOfNotNull(item.description, item.subtitle).takeIf { it.isNotEmpty() }
                ?.let { parts -> RallyListItem.Subtitle.Lines(parts.flatMap { (it as RallyListItem.Subtitle.Lines).lines }.toImmutableList()) },
            trailing = null,
            tag = "",
            clickable = true,
            onClick = item.onClick,
            loading = false,
            contentDescription = null,
            text = null,
        )

        is RallyListItem.Plain -> RallyListRow.Standard(
            position = position,
            icon = item.leadingImage,
            title = item.title,
            subtitle = item.description,
            trailing = null,
            tag = "",
            clickable = false,
            onClick = null,
            loading = false,
            contentDescription = null,
            text = null,
        )

        // A basic row is drawn as an item row whose trailing icon is the row's icon.
        is RallyListItem.Basic -> RallyListRow.Items.Standard(
            position = position,
            actionIcon = item.iconRes,
            title = item.title,
            onClick = item.onClick,
        )

        is RallyListItem.ActionItem -> RallyListRow.Standard(
            position = position,
            icon = item.icon,
            title = RallyListItem.Title.Plain(item.action.text, item.action.status),
            subtitle = null,
            trailing = null,
            tag = "",
            clickable = true,
            onClick = item.onClick,
            loading = false,
            contentDescription = null,
            text = null,
        )

        is RallyListItem.Navigation -> RallyListRow.Navigation(
            position = position,
            icon = item.icon,
            title = item.title,
            text = item.text,
            subtitle = item.subtitle,
            onClick = item.onClick,
            tag = item.tag.orEmpty(),
        )

        is RallyListItem.Detailed -> RallyListRow.Detailed(
            position = position,
            icon = item.icon,
            actionIcon = item.actionIcon,
            actionText = item.actionText,
            onActionClick = item.onActionClick,
            tag = item.tag,
            title = item.title,
            subtitle = item.subtitle,
            trailing = item.trailing,
            onClick = item.onClick,
            loading = item.loading,
            contentDescription = item.contentDescription,
            text = item.text,
        )

        is RallyListItem.Custom -> RallyListRow.Custom(
            position = position,
            icon = item.icon,
            trailingIcon = item.trailingIcon,
            onClick = item.onClick,
            onLongClick = item.onLongClick,
            enabled = item.enabled,
            onTrailingClick = item.onTrailingClick,
            selected = item.selected,
            contentDescription = item.contentDescription,
            type = item.type,
            content = item.content,
        )

        is RallyListItem.Toggle -> RallyListRow.Toggle(
            position = position,
            title = item.title,
            leadingContent = item.leadingContent,
            tags = item.tags,
            onCheckedChange = item.onCheckedChange,
            isLoading = item.isLoading,
            loadingText = item.loadingText,
            state = item.state,
        )

        is RallyListItem.Selectable -> RallyListRow.Selectable(
            position = position,
            title = item.title,
            leadingContent = item.leadingContent,
            trailingContent = item.trailingContent,
            isLoading = item.isLoading,
            tag = item.tag,
            enabled = item.enabled,
            onClick = item.onClick,
            selected = item.isSelected,
            subtitle = item.subtitle,
            text = item.text,
            onTrailingClick = item.onSecondaryClick,
        )
    }

    // Divider between items, none after the last one
    if (index < totalCount - 1) {
        // With totalCount 3, indices 0 and 1 pass the checks 0 < 2 and 1 < 2 and get a divider,
        // while index 2 does not; a one-item list draws no divider at all.
        StyledSurface()
    }
}

// ─── Unscrollable list ────────────────────────────────────────────────────────

/**
 * Composable that renders a list of row items WITHOUT its own scrollable container.
 */
@Composable
public fun RallyList(
    items: ImmutableList<RallyListItem>,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    listType: ListType? = ListType.Action,
) {
    // Every row composed inside reads listType from rowRenderer; passing null here gives the same
    // value the local has outside any provider.
    CompositionLocalProvider(rowRenderer provides listType) {
        // fillMaxWidth is appended to the caller's modifier, so rows span the width the parent
        // allows; a Column does not scroll by itself, so a long list needs a scrolling parent.
        Column(modifier = modifier.fillMaxWidth()) {
            // Every item is composed at once, so this form suits short lists; long ones are better
            // served by LazyRallyList, which composes only visible rows.
            for (i in items.indices) {
                // items.size is passed as totalCount so the row at the last index skips its
                // divider.
                RallyListItemRow(
                    item = items[i],
                    index = i,
                    totalCount = items.size,
                )
            }
        }
    }
}

// ─── Lazy list ────────────────────────────────────────────────────────────────

@Composable
public fun LazyRallyList(
    items: ImmutableList<RallyListItem>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    state: LazyListState = rememberLazyListState(),
    userScrollEnabled: Boolean = true,
    listType: ListType? = ListType.Action,
) {
    // The style is provided once around the whole lazy column, so rows composed later during
    // scrolling still read the same listType.
    CompositionLocalProvider(rowRenderer provides listType) {
        // The caller's state, padding and scroll flag go straight to LazyColumn; unlike RallyList,
        // no fillMaxWidth is added to the modifier.
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            userScrollEnabled = userScrollEnabled,
        ) {
            // No key is given, so items are tracked by position; totalCount reads the size of the
            // current list on each recomposition, so dividers follow changes to the list.
            itemsIndexed(items) { index, item ->
                RallyListItemRow(
                    item = item,
                    index = index,
                    totalCount = items.size,
                )
            }
        }
    }
}

/**
 * [CompositionLocal] that controls the visual style of all list rows rendered
 * through [RallyList] and [LazyRallyList].
 */
val rowRenderer = compositionLocalOf<ListType?> { null }
