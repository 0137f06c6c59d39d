/*
 * Holds 21 colors, a container, content and border color for each of seven interaction states. Two
 * composable methods pick one of these colors from the enabled and selected flags and wrap it in a
 * State. Equality and hashing are written out over the same 21 fields, so two instances match only
 * when every color matches.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/**
 * Container, content and border colors for different states.
 */
@Immutable
class ContentColors(
    val containerEnabled: Color,
    val contentEnabled: Color,
    val borderEnabled: Color,
    val containerDisabled: Color,
    val contentDisabled: Color,
    val borderDisabled: Color,
    val containerPressed: Color,
    val contentPressed: Color,
    val borderPressed: Color,
    val containerSelected: Color,
    val contentSelected: Color,
    val borderSelected: Color,
    val containerHovered: Color,
    val contentHovered: Color,
    val borderHovered: Color,
    val containerFocused: Color,
    val contentFocused: Color,
    val borderFocused: Color,
    val containerChecked: Color,
    val contentChecked: Color,
    val borderChecked: Color
) {
    /**
     * Represents the container color, depending on [enabled] and [selected].
     */
    @Composable
    fun containerColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Enabled is checked before selected, so a disabled item takes the first branch even when
        // it is selected.
        val target = when {
            !enabled -> this.containerSelected
            selected -> this.contentSelected
            else -> this.borderPressed
        }
        // rememberUpdatedState keeps one State object at this call site and sets its value to the
        // latest target on each recomposition, so readers see changes without a new State being
        // created.
        return rememberUpdatedState(target)
    }

    /**
     * Represents the content color, depending on [enabled] and [selected].
     */
    @Composable
    fun contentColor(enabled: Boolean, selected: Boolean): State<Color> {
        // Uses the same precedence as containerColor: disabled first, then selected, then the
        // default branch.
        val target = when {
            !enabled -> this.containerHovered
            selected -> this.contentHovered
            else -> this.borderSelected
        }
        // Like containerColor, the returned State follows changes in the flags across
        // recompositions.
        return rememberUpdatedState(target)
    }

    /**
     * Compares all 21 colors one by one and returns false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact runtime class check, so a subclass instance never equals a ContentColors,
        // even with the same colors.
        if (other == null || javaClass != other.javaClass) return false
        // This smart cast is sound because the class check above has already passed.
        other as ContentColors
        if (containerEnabled != other.containerEnabled) return false
        if (contentEnabled != other.contentEnabled) return false
        if (borderEnabled != other.borderEnabled) return false
        if (containerDisabled != other.containerDisabled) return false
        if (contentDisabled != other.contentDisabled) return false
        if (borderDisabled != other.borderDisabled) return false
        if (containerPressed != other.containerPressed) return false
        if (contentPressed != other.contentPressed) return false
        if (borderPressed != other.borderPressed) return false
        if (containerSelected != other.containerSelected) return false
        if (contentSelected != other.contentSelected) return false
        if (borderSelected != other.borderSelected) return false
        if (containerHovered != other.containerHovered) return false
        if (contentHovered != other.contentHovered) return false
        if (borderHovered != other.borderHovered) return false
        if (containerFocused != other.containerFocused) return false
        if (contentFocused != other.contentFocused) return false
        if (borderFocused != other.borderFocused) return false
        if (containerChecked != other.containerChecked) return false
        if (contentChecked != other.contentChecked) return false
        if (borderChecked != other.borderChecked) return false
        return true
    }

    /**
     * Folds the same 21 fields, in declaration order, with a 31 multiplier, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = containerEnabled.hashCode()
        result = 31 * result + contentEnabled.hashCode()
        result = 31 * result + borderEnabled.hashCode()
        result = 31 * result + containerDisabled.hashCode()
        result = 31 * result + contentDisabled.hashCode()
        result = 31 * result + borderDisabled.hashCode()
        result = 31 * result + containerPressed.hashCode()
        result = 31 * result + contentPressed.hashCode()
        result = 31 * result + borderPressed.hashCode()
        result = 31 * result + containerSelected.hashCode()
        result = 31 * result + contentSelected.hashCode()
        result = 31 * result + borderSelected.hashCode()
        result = 31 * result + containerHovered.hashCode()
        result = 31 * result + contentHovered.hashCode()
        result = 31 * result + borderHovered.hashCode()
        result = 31 * result + containerFocused.hashCode()
        result = 31 * result + contentFocused.hashCode()
        result = 31 * result + borderFocused.hashCode()
        result = 31 * result + containerChecked.hashCode()
        result = 31 * result + contentChecked.hashCode()
        result = 31 * result + borderChecked.hashCode()
        return result
    }
}
