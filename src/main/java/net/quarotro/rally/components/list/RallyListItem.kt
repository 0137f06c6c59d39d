package net.quarotro.rally.components.list

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.BadgeType

/**
 * One row of a [RallyList] or [LazyRallyList]; RallyListItemRow draws each kind with the matching
 * [RallyListRow].
 */
sealed class RallyListItem {

    /** Where a row sits in its list: row [index] of [listSize]; rows take their corners from it. */
    data class Position(val index: Int, val listSize: Int)

    /** Colour role of a text in a row. */
    enum class Status { DEFAULT, PRIMARY, POSITIVE, NEGATIVE }

    /** The main text of a row. */
    sealed class Title {
        abstract val text: String
        abstract val status: Status?

        /** [badge], when set, is shown beside the text. */
        data class Text(override val text: String, override val status: Status? = null, val badge: Badge? = null) : Title()

        data class Plain(override val text: String, override val status: Status? = null) : Title()

        /** A title whose row icon takes [icon]'s tint. */
        data class WithIcon(override val text: String, override val status: Status? = null, val icon: Icon) : Title()

        /** A licence plate as the title: [lpn] is its text. (From the camera-park list's calls.) */
        data class LicensePlate(val lpn: String, val plateNumber: String?, override val status: Status? = null) : Title() {
            override val text: String get() = lpn
        }
    }

    /** A row's body text. (From the camera-park list's calls.) */
    sealed class Description {
        data class Text(val text: String) : Description()
    }

    /** A tag at a row's end: its [label] in [status]'s colours. (From its callers.) */
    data class Tag(val label: String, val status: Status)

    /** A badge beside a row's title: [badgeType] picks its colours, [label] is its text. */
    data class Badge(val badgeType: BadgeType, val label: String)

    /** A line under a row's title, in the colour of its [status]. */
    data class TextRow(val text: String, val status: Status? = null)

    /** A row icon ([icon] may be null: the row's own icon) and its tint. */
    data class Icon(@DrawableRes val icon: Int?, val tint: Color)

    /** The secondary text of a row, one line per entry. */
    sealed class Subtitle {
        data class Lines(val lines: ImmutableList<String>) : Subtitle()
    }

    /** What a row shows at its end: [texts], one per line. (From B2BInfoSection's rows.) */
    sealed class EndSlot {
        data class Texts(val texts: ImmutableList<String>) : EndSlot()
    }

    /** A row with an icon, a title, a subtitle and an optional trailing slot. */
    data class Standard(
        @DrawableRes val icon: Int? = null,
        val title: Title,
        val subtitle: Subtitle? = null,
        val trailing: (@Composable () -> Unit)? = null,
        val tag: String = "",
        val clickable: Boolean = true,
        val onClick: (() -> Unit)? = null,
        val loading: Boolean = false,
        val contentDescription: String? = null,
        val text: TextRow? = null,
    ) : RallyListItem() {
        /**
         * A row by its header ([header]: the title, [subHeader] beside it), the line under it ([bottomTitle]) and its
         * subtitle ([bottomSubtitle]); the right icon of the line, its tint and the trailing icon are not drawn by this
         * row; [trailingIconDescription] is its content description; with no [onItemClick] it is not tapped.
         * (From the charging session section's plug row, ChargingSessionSection.)
         */
        constructor(
            @DrawableRes icon: Int?,
            header: Title,
            subHeader: Title?,
            bottomTitle: TextRow?,
            bottomSubtitle: Subtitle?,
            @DrawableRes bottomTitleRightIcon: Int?,
            bottomTitleRightIconTint: Color?,
            onItemClick: (() -> Unit)?,
            @DrawableRes trailingIcon: Int?,
            trailingIconDescription: String?,
        ) : this(
            icon = icon,
            title = header,
            subtitle = bottomSubtitle,
            trailing = subHeader?.let { sub -> { androidx.compose.material3.Text(text = sub.text) } },
            clickable = onItemClick != null,
            onClick = onItemClick,
            contentDescription = trailingIconDescription,
            text = bottomTitle,
        )

        /** A row with a status line ([text]) and attribute lines ([subtitle]) under its title. */
        constructor(
            @DrawableRes icon: Int?,
            title: Title,
            text: TextRow?,
            subtitle: Subtitle?,
            onClick: (() -> Unit)?,
        ) : this(icon = icon, title = title, subtitle = subtitle, tag = "", onClick = onClick, text = text)

        /**
         * A row of slots (B2BInfoSection's information rows): its title and, at its end, the end slot's texts; it has
         * no top or bottom slot and is not tapped.
         */
        constructor(
            topSlot: Nothing?,
            titleSlot: Title,
            bottomSlot: Nothing?,
            endSlot: EndSlot?,
        ) : this(title = titleSlot, trailing = endSlot?.let { slot -> { EndSlotTexts(slot) } }, clickable = false)
    }

    /**
     * A row that is tapped: its leading image, title, optional description and subtitle lines. (From the
     * charging confirmation's rows, PaymentRowMapper.)
     */
    data class Clickable(
        @DrawableRes val leadingImage: Int? = null,
        val title: Title,
        val onClick: () -> Unit,
        val description: Subtitle? = null,
        val subtitle: Subtitle? = null,
    ) : RallyListItem()

    /**
     * A tapped row: its title and, at its end, the [iconRes] icon; it has no leading slot. (Oss68: from the licences
     * page's rows, ArtifactList.)
     */
    data class Basic(
        val leadingSlot: Nothing?,
        val title: Title,
        @DrawableRes val iconRes: Int?,
        val onClick: (() -> Unit)?,
    ) : RallyListItem()

    /** A row that is not tapped: its leading image, title and optional description. (As Clickable.) */
    data class Plain(
        @DrawableRes val leadingImage: Int? = null,
        val title: Title,
        val description: Subtitle? = null,
    ) : RallyListItem()

    /** A row that is an action: its icon and the action's text, in the action's status. */
    data class ActionItem(
        @DrawableRes val icon: Int? = null,
        val action: Action,
        val onClick: (() -> Unit)? = null,
    ) : RallyListItem()

    /** An action's text and the status it shows in. */
    data class Action(val text: String, val status: Status)

    /** A row that opens another screen when tapped; it has no title when [title] is null. */
    data class Navigation(
        @DrawableRes val icon: Int? = null,
        val title: Title? = null,
        val text: TextRow? = null,
        val subtitle: Subtitle? = null,
        val onClick: (() -> Unit)? = null,
        val tag: String? = null,
    ) : RallyListItem()

    /** A standard row with an extra action (icon and text) under its texts. */
    data class Detailed(
        @DrawableRes val icon: Int? = null,
        @DrawableRes val actionIcon: Int? = null,
        val actionText: String? = null,
        val onActionClick: (() -> Unit)? = null,
        val tag: String = "",
        val title: Title,
        val subtitle: Subtitle? = null,
        val trailing: (@Composable () -> Unit)? = null,
        val onClick: (() -> Unit)? = null,
        val loading: Boolean = false,
        val contentDescription: String? = null,
        val text: TextRow? = null,
    ) : RallyListItem()

    /** A row whose body the caller draws. */
    data class Custom(
        @DrawableRes val icon: Int? = null,
        @DrawableRes val trailingIcon: Int? = null,
        val onClick: (() -> Unit)? = null,
        val onLongClick: (() -> Unit)? = null,
        val enabled: Boolean = true,
        val onTrailingClick: (() -> Unit)? = null,
        val selected: Boolean? = null,
        val contentDescription: String? = null,
        val type: ListItemType = ListItemType.CUSTOM,
        val content: @Composable () -> Unit,
    ) : RallyListItem() {
        /**
         * A custom row by its image ([imageSize]: the leading icon), trailing icon ([containerColor]), enabled flag
         * and tap ([onSelected]). (From the charging confirmation's plate row, PaymentRowMapper.)
         */
        constructor(
            @DrawableRes imageSize: Int?,
            @DrawableRes containerColor: Int?,
            isEnabled: Boolean,
            onSelected: (() -> Unit)?,
            contentDescription: String?,
            content: @Composable () -> Unit,
        ) : this(
            icon = imageSize,
            trailingIcon = containerColor,
            onClick = onSelected,
            enabled = isEnabled,
            contentDescription = contentDescription,
            content = content,
        )

        /**
         * A custom row whose body is [customHeader], tapped by [onItemClick]; [header] (a plain title instead of the
         * body) and [alignHeaderInMiddle] have no place in this row, and its [modifier] is the list's. (From the
         * charging session section's area row, ChargingSessionSection.)
         */
        constructor(
            modifier: androidx.compose.ui.Modifier?,
            @DrawableRes icon: Int?,
            header: Title?,
            alignHeaderInMiddle: Boolean,
            onItemClick: (() -> Unit)?,
            @DrawableRes trailingIcon: Int?,
            customHeader: @Composable () -> Unit,
        ) : this(icon = icon, trailingIcon = trailingIcon, onClick = onItemClick, content = customHeader)
    }

    /** A row with a switch; [state] is whether it is on. */
    data class Toggle(
        val title: Title,
        @DrawableRes val leadingContent: Int? = null,
        val tags: ImmutableList<String>? = null,
        val onCheckedChange: (Boolean) -> Unit,
        val isLoading: Boolean = false,
        val loadingText: String? = null,
        val state: Boolean,
    ) : RallyListItem()

    /** A row that is picked by tapping it; [isSelected] marks the picked row (null: no mark). */
    data class Selectable(
        val title: Title,
        @DrawableRes val leadingContent: Int? = null,
        val trailingContent: Subtitle? = null,
        val isLoading: Boolean = false,
        val tag: String = "",
        val enabled: Boolean = true,
        val onClick: (() -> Unit)? = null,
        val isSelected: Boolean? = null,
        val subtitle: Subtitle? = null,
        val text: TextRow? = null,
        val onSecondaryClick: (() -> Unit)? = null,
    ) : RallyListItem() {
        /**
         * A row with a status line ([text]) and attribute lines ([subtitle]) under its title;
         * [onSecondaryClick] is the tap on its trailing part.
         */
        constructor(
            @DrawableRes icon: Int?,
            title: Title,
            text: TextRow?,
            subtitle: Subtitle?,
            onClick: (() -> Unit)?,
            isLoading: Boolean,
            isSelected: Boolean?,
            onSecondaryClick: (() -> Unit)?,
        ) : this(
            title = title,
            leadingContent = icon,
            isLoading = isLoading,
            onClick = onClick,
            isSelected = isSelected,
            subtitle = subtitle,
            text = text,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

/** The end slot's texts, one per line. */
@Composable
private fun EndSlotTexts(slot: RallyListItem.EndSlot) {
    when (slot) {
        is RallyListItem.EndSlot.Texts -> androidx.compose.foundation.layout.Column {
            slot.texts.forEach { androidx.compose.material3.Text(text = it) }
        }
    }
}
