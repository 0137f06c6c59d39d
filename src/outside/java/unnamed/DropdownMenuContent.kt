/*
 * Composable menu body that shows one MenuItem per RallyListRow.Type entry. Each item is labeled
 * with its lowercased name passed through capitalizeFirst, and its click runs a TypeSelectAction
 * that holds both state holders.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.list.RallyListRow
import net.quarotro.rally.spectator.components.MenuItem
import androidx.compose.foundation.layout.ColumnScope

class DropdownMenuContent(
    private val typeHandler: StateHolder,
    private val actionHandler: StateHolder
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val types = RallyListRow.Type.entries
        for (type in types) {
            MenuItem(
                text = type.name.lowercase().capitalizeFirst(),
                onClick = remember(type) {
                    TypeSelectAction(
                        type = type,
                        typeHandler = typeHandler,
                        actionHandler = actionHandler
                    )
                }
            )
        }
    }
}
