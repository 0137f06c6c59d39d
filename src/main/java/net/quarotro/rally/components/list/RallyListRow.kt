/*
 * Maps each kind of list row onto a single BaseListRow call, passing a leading icon, a title
 * string, a trailing composable, click lambdas, a selection flag and a row Type, plus a body
 * lambda. Most bodies call RowTexts, so titles, status lines and subtitle lines look the same in
 * every row kind. The private helpers at the end supply the trailing spinner, that text column and
 * the status colours. Rows differ mainly in which click parameter gets the caller's tap and which
 * Type they report.
 */
package net.quarotro.rally.components.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.BadgeType
import unnamed.LocalColorPalette

/**
 * The rows of the rally list, one per [RallyListItem] kind. Each draws on [BaseListRow], which
 * gives the shape from the position, the row click and the trailing slot.
 */
object RallyListRow {

    /** What a row does when tapped; decides its accessibility role when the list sets none. */
    enum class Type { Standard, Navigable, Selectable, Switch }

    /**
     * The tap always goes to onClick, but to onLongClick only when clickable is true; clickable =
     * false with a tap still passes it as onClick and null as onLongClick. Any non-null onClick
     * makes the row report Type.Navigable.
     */
    @Composable
    fun Standard(
        position: RallyListItem.Position,
        @DrawableRes icon: Int? = null,
        title: RallyListItem.Title,
        subtitle: RallyListItem.Subtitle? = null,
        trailing: (@Composable () -> Unit)? = null,
        tag: String = "",
        clickable: Boolean = true,
        onClick: (() -> Unit)? = null,
        loading: Boolean = false,
        contentDescription: String? = null,
        enabled: Boolean = true,
        text: RallyListItem.TextRow? = null,
    ) {
        // While loading, the spinner replaces the caller's trailing slot (see trailingSlot), so a
        // loading row never shows its trailing content.
        BaseListRow(
            item = position,
            count = icon,
            title = title.text,
            subtitle = trailingSlot(loading, trailing),
            onClick = onClick,
            onLongClick = onClick?.takeIf { clickable },
            selected = null,
            enabled = enabled,
            onTrailingClick = null,
            description = contentDescription,
            type = ListItemType.STANDARD,
            tag = tag,
            rowType = if (onClick != null) Type.Navigable else Type.Standard,
        ) {
            RowTexts(title, subtitle, text)
        }
    }

    /** A row that opens another screen: its texts (a title, a status line, attribute lines) and a tap. */
    @Composable
    fun Navigation(
        position: RallyListItem.Position,
        @DrawableRes icon: Int? = null,
        title: RallyListItem.Title? = null,
        text: RallyListItem.TextRow? = null,
        subtitle: RallyListItem.Subtitle? = null,
        onClick: (() -> Unit)? = null,
        tag: String = "",
    ) {
        // The title string falls back to the status line's text, then to an empty string: title =
        // null with text = TextRow("Active") gives "Active". The tap goes only to onLongClick, and
        // the row is Navigable even when no tap is given.
        BaseListRow(
            item = position,
            count = icon,
            title = title?.text ?: text?.text.orEmpty(),
            subtitle = null,
            onClick = null,
            onLongClick = onClick,
            selected = null,
            enabled = true,
            onTrailingClick = null,
            description = null,
            type = ListItemType.STANDARD,
            tag = tag,
            rowType = Type.Navigable,
        ) {
            RowTexts(title, subtitle, text)
        }
    }

    /** The rows the search results list draws (SearchResultsListKt). */
    /**
     * The texts of a row on their own, for rows that lay out their own body (the vehicle rows of
     * vehicle/plate/LpnComponents): the attribute lines and the status line, drawn as the rows
     * draw them under their titles.
     */
    object Slots {
        @Composable
        fun DescriptionLines(lines: RallyListItem.Subtitle.Lines) {
            // Same colour as the subtitle lines RowTexts draws, so a self-drawn body matches the
            // standard rows.
            SubtitleLines(lines, LocalColorPalette.current.onSurfaceVariant)
        }

        /** A row's title on its own, in its status's colour (debug menu's EmployeeChannelSwitchItem). */
        @Composable
        fun Title(title: RallyListItem.Title) {
            // Same colour and style as the title line in RowTexts, but without the badge.
            Text(text = title.text, color = statusColor(title.status), style = MaterialTheme.typography.bodyLarge)
        }

        /** [enabled] is passed by the callers (always true) and changes nothing here. */
        @Composable
        fun Status(text: RallyListItem.TextRow, enabled: Boolean) {
            Text(text = text.text, color = statusColor(text.status), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * Row variants built on the same base row as Standard, one with a trailing action icon and one
     * with no trailing part.
     */
    object Items {
        /** A row with an optional leading [icon] and a trailing [actionIcon] that runs [onActionClick]. */
        @Composable
        fun Standard(
            position: RallyListItem.Position,
            @DrawableRes actionIcon: Int? = null,
            @DrawableRes icon: Int? = null,
            onActionClick: (() -> Unit)? = null,
            title: RallyListItem.Title,
            subtitle: RallyListItem.Subtitle? = null,
            onClick: (() -> Unit)? = null,
            showDivider: Boolean = false,
            testTag: String = "",
        ) {
            BaseListRow(
                item = position,
                count = icon,
                title = title.text,
                subtitle = actionIcon?.let { res ->
                    {
                        // The icon's own click is enabled only when onActionClick is set, so with
                        // a null handler the icon is inert while the row tap still works. The icon
                        // carries no content description.
                        Icon(
                            painter = painterResource(res),
                            contentDescription = null,
                            modifier = Modifier.clickable(enabled = onActionClick != null) { onActionClick?.invoke() },
                            tint = LocalColorPalette.current.onSurfaceVariant,
                        )
                    }
                },
                onClick = null,
                onLongClick = onClick,
                selected = null,
                enabled = true,
                onTrailingClick = null,
                description = null,
                type = ListItemType.STANDARD,
                tag = testTag,
                rowType = if (onClick != null) Type.Navigable else Type.Standard,
            ) {
                RowTexts(title, subtitle)
            }
        }

        /** A row with a leading [icon], its texts and no trailing part. */
        @Composable
        fun Basic(
            position: RallyListItem.Position,
            @DrawableRes icon: Int? = null,
            title: RallyListItem.Title,
            subtitle: RallyListItem.Subtitle? = null,
            onClick: (() -> Unit)? = null,
            testTag: String = "",
        ) {
            // clickable is left at its default true, so onClick reaches both click parameters of
            // the base row, unlike Items.Standard, which passes it only as onLongClick.
            RallyListRow.Standard(position = position, icon = icon, title = title, subtitle = subtitle, onClick = onClick, tag = testTag)
        }
    }

    /**
     * Like Standard, except onClick always goes to both click parameters, and an optional action
     * line sits under the texts.
     */
    @Composable
    fun Detailed(
        position: RallyListItem.Position,
        @DrawableRes icon: Int? = null,
        @DrawableRes actionIcon: Int? = null,
        actionText: String? = null,
        onActionClick: (() -> Unit)? = null,
        tag: String = "",
        title: RallyListItem.Title,
        subtitle: RallyListItem.Subtitle? = null,
        trailing: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        loading: Boolean = false,
        contentDescription: String? = null,
        enabled: Boolean = true,
        text: RallyListItem.TextRow? = null,
    ) {
        BaseListRow(
            item = position,
            count = icon,
            title = title.text,
            subtitle = trailingSlot(loading, trailing),
            onClick = onClick,
            onLongClick = onClick,
            selected = null,
            enabled = enabled,
            onTrailingClick = null,
            description = contentDescription,
            type = ListItemType.STANDARD,
            tag = tag,
            rowType = if (onClick != null) Type.Navigable else Type.Standard,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                RowTexts(title, subtitle, text)
                // The action line needs actionText; an actionIcon without text is not drawn at
                // all.
                if (actionText != null) {
                    // This click is separate from the row tap and works only when the row is
                    // enabled and a handler exists; enabled = false disables it even with
                    // onActionClick set.
                    Row(
                        modifier = Modifier.clickable(enabled = enabled && onActionClick != null) { onActionClick?.invoke() },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        if (actionIcon != null) {
                            Icon(
                                painter = painterResource(actionIcon),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = LocalColorPalette.current.primary,
                            )
                        }
                        Text(
                            text = actionText,
                            color = LocalColorPalette.current.primary,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun Custom(
        position: RallyListItem.Position,
        @DrawableRes icon: Int? = null,
        @DrawableRes trailingIcon: Int? = null,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        enabled: Boolean = true,
        onTrailingClick: (() -> Unit)? = null,
        selected: Boolean? = null,
        contentDescription: String? = null,
        type: ListItemType = ListItemType.CUSTOM,
        content: @Composable () -> Unit,
    ) {
        // The caller draws the visible body, so the base row's title is the content description or
        // an empty string. The row reports Selectable whenever selected is non-null, including
        // false.
        BaseListRow(
            item = position,
            count = icon,
            title = contentDescription ?: "",
            subtitle = trailingIcon?.let { res ->
                {
                    Icon(
                        painter = painterResource(res),
                        contentDescription = null,
                        tint = LocalColorPalette.current.onSurfaceVariant,
                    )
                }
            },
            onClick = onClick,
            // BaseListRow's onLongClick is the whole row's click: a tap is the row's onClick.
            onLongClick = onClick ?: onLongClick,
            selected = selected,
            enabled = enabled,
            onTrailingClick = onTrailingClick,
            description = contentDescription,
            type = type,
            tag = "",
            rowType = if (selected != null) Type.Selectable else Type.Standard,
            content = content,
        )
    }

    /**
     * The whole row flips the switch: a tap calls onCheckedChange(!state), so state = true sends
     * false. While isLoading the tap lambda becomes null and a spinner replaces the switch, so no
     * change can be sent until loading ends.
     */
    @Composable
    fun Toggle(
        position: RallyListItem.Position,
        title: RallyListItem.Title,
        subtitle: RallyListItem.Subtitle? = null,
        @DrawableRes leadingContent: Int? = null,
        tags: ImmutableList<String>? = null,
        onCheckedChange: (Boolean) -> Unit,
        isLoading: Boolean = false,
        loadingText: String? = null,
        state: Boolean,
        enabled: Boolean = true,
    ) {
        BaseListRow(
            item = position,
            count = leadingContent,
            title = title.text,
            subtitle = if (isLoading) {
                { LoadingIndicator() }
            } else {
                // The row itself toggles, so the switch only shows the state.
                { Switch(checked = state, onCheckedChange = null, enabled = enabled) }
            },
            onClick = null,
            onLongClick = { onCheckedChange(!state) }.takeUnless { isLoading },
            selected = state,
            enabled = enabled,
            onTrailingClick = null,
            description = null,
            type = ListItemType.STANDARD,
            tag = "",
            rowType = Type.Switch,
        ) {
            // loadingText shows only while isLoading; without loading, or with a null loadingText,
            // nothing is added under the texts.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                RowTexts(title, subtitle)
                if (isLoading && loadingText != null) {
                    Text(
                        text = loadingText,
                        color = LocalColorPalette.current.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // isNullOrEmpty also smart-casts tags to non-null for the forEach below; each tag
                // becomes its own label in one row.
                if (!tags.isNullOrEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        tags.forEach { tagText ->
                            Text(
                                text = tagText,
                                color = LocalColorPalette.current.primary,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The trailing slot is chosen in order: spinner while isLoading, otherwise trailingContent's
     * lines, otherwise nothing. Lines(["2 h"]) with isLoading = true shows only the spinner. The
     * row reports Selectable even when selected is null.
     */
    @Composable
    fun Selectable(
        position: RallyListItem.Position,
        title: RallyListItem.Title,
        subtitle: RallyListItem.Subtitle? = null,
        @DrawableRes leadingContent: Int? = null,
        selected: Boolean? = null,
        trailingContent: RallyListItem.Subtitle? = null,
        isLoading: Boolean = false,
        tag: String = "",
        enabled: Boolean = true,
        onClick: (() -> Unit)? = null,
        text: RallyListItem.TextRow? = null,
        onTrailingClick: (() -> Unit)? = null,
    ) {
        BaseListRow(
            item = position,
            count = leadingContent,
            title = title.text,
            subtitle = when {
                isLoading -> {
                    { LoadingIndicator() }
                }
                trailingContent != null -> {
                    { SubtitleLines(trailingContent, LocalColorPalette.current.onSurfaceVariant) }
                }
                else -> null
            },
            onClick = null,
            onLongClick = onClick,
            selected = selected,
            enabled = enabled,
            onTrailingClick = onTrailingClick,
            description = null,
            type = ListItemType.STANDARD,
            tag = tag,
            rowType = Type.Selectable,
        ) {
            RowTexts(title, subtitle, text)
        }
    }
}

/** The trailing slot: a progress indicator while loading, else the caller's slot. */
private fun trailingSlot(loading: Boolean, trailing: (@Composable () -> Unit)?): (@Composable () -> Unit)? =
    if (loading) {
        { LoadingIndicator() }
    } else {
        trailing
    }

@Composable
private fun LoadingIndicator() {
    // Fixed 24dp size, 2dp stroke and primary colour, shared by every loading trailing slot in
    // this file.
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = LocalColorPalette.current.primary,
        strokeWidth = 2.dp,
    )
}

@Composable
private fun RowTexts(
    title: RallyListItem.Title?,
    subtitle: RallyListItem.Subtitle?,
    text: RallyListItem.TextRow? = null,
) {
    val colors = LocalColorPalette.current
    // The 8dp end padding keeps the texts from running into the trailing slot.
    Column(modifier = Modifier.padding(end = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // A null title draws no title line at all; only Navigation can pass null here.
        if (title != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title.text,
                    color = statusColor(title.status),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Only Title.Text carries a badge; the other title kinds draw their text alone.
                val badge = (title as? RallyListItem.Title.Text)?.badge
                if (badge != null) {
                    // Only a NEGATIVE badge uses the error colour; every other badge type uses
                    // onSurfaceVariant, whatever colours it has elsewhere.
                    Text(
                        text = badge.label,
                        color = if (badge.badgeType == BadgeType.NEGATIVE) colors.error else colors.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        // The status line always sits between the title line and the subtitle lines.
        if (text != null) {
            Text(text = text.text, color = statusColor(text.status), style = MaterialTheme.typography.bodyMedium)
        }
        if (subtitle != null) {
            SubtitleLines(subtitle, colors.onSurfaceVariant)
        }
    }
}

@Composable
private fun statusColor(status: RallyListItem.Status?): Color {
    val colors = LocalColorPalette.current
    // As an expression over the enum this when must be exhaustive, so a new Status value will not
    // compile until it is mapped here. A null status is treated like DEFAULT.
    return when (status) {
        RallyListItem.Status.PRIMARY -> colors.primary
        RallyListItem.Status.POSITIVE -> colors.success
        RallyListItem.Status.NEGATIVE -> colors.error
        RallyListItem.Status.DEFAULT, null -> colors.onSurface
    }
}

@Composable
private fun SubtitleLines(subtitle: RallyListItem.Subtitle, color: Color) {
    // Each line of the subtitle becomes its own Text in the given colour; an empty list draws
    // nothing.
    when (subtitle) {
        is RallyListItem.Subtitle.Lines -> subtitle.lines.forEach { line ->
            Text(text = line, color = color, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
