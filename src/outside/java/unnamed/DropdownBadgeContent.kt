/*
 * For each badge type, adds a sample section titled with the lowercased name passed through
 * capitalizeFirst. The section's content selects that badge with the stored primary and secondary
 * styles.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.spectator.components.ListSampleSection
import androidx.compose.foundation.layout.ColumnScope

class DropdownBadgeContent(
    @JvmField val primaryStyle: BadgeSelectionState,
    @JvmField val secondaryStyle: BadgeSelectionState
) {
    @Composable
    operator fun ColumnScope.invoke() = BadgeType.entries.forEach {
        ListSampleSection(it.name.lowercase().capitalizeFirst()) {
            selectBadge(it, primaryStyle, secondaryStyle)
        }
    }
}
