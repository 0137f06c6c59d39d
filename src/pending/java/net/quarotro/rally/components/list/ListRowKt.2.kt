@file:JvmName("ListRowKt")
@file:JvmMultifileClass

package net.quarotro.rally.components.list

import androidx.compose.runtime.Composable

@Composable
fun ListRowWithContent(
    item: RallyListItem.Position,
    count: Int?,
    title: String,
    mainContent: RallyListItem.MainContent,
    secondaryContent: RallyListItem.SecondaryContent,
    tertiaryContent: RallyListItem.TertiaryContent,
    subtitle: (@Composable () -> Unit)?,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)?,
    selected: Boolean? = null,
    enabled: Boolean,
    onTrailingClick: (() -> Unit)? = null,
    description: String? = null,
    type: ListItemType,
    tag: String,
    rowType: RallyListRow.Type,
) = BaseListRow(
    item = item,
    count = count,
    title = title,
    subtitle = subtitle,
    onClick = onClick,
    onLongClick = onLongClick,
    selected = selected,
    enabled = enabled,
    onTrailingClick = onTrailingClick,
    description = description,
    type = type,
    tag = tag,
    rowType = rowType,
    content = { ListRowContent(mainContent, tertiaryContent, secondaryContent, enabled) }
)
