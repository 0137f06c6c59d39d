package net.quarotro.rally.components.list

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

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

        data class Text(override val text: String, override val status: Status? = null) : Title()

        data class Plain(override val text: String, override val status: Status? = null) : Title()

        /** A title whose row icon takes [icon]'s tint. */
        data class WithIcon(override val text: String, override val status: Status? = null, val icon: Icon) : Title()
    }

    /** A row icon ([icon] may be null: the row's own icon) and its tint. */
    data class Icon(@DrawableRes val icon: Int?, val tint: Color)

    /** The secondary text of a row, one line per entry. */
    sealed class Subtitle {
        data class Lines(val lines: ImmutableList<String>) : Subtitle()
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
    ) : RallyListItem()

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
    ) : RallyListItem()
}
