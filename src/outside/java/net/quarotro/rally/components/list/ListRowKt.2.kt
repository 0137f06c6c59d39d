// Piece of net/quarotro/rally/components/list/ListRowKt.kt (src/main/java, same facade); not compiled. ListRowWithContent,
// verbatim: it is written against types of another list version. WAITS FOR:
// RallyListItem.MainContent, SecondaryContent and TertiaryContent and ListRowContent (declared nowhere; main's BaseListRow
// and RallyListItem.Position take this call as written). Its one caller is
// the compiled restart lambda src/outside/java/net/quarotro/rally/components/list/ListItemContent.java, which nothing
// constructs. It belongs at the file's end when those types stand.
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
