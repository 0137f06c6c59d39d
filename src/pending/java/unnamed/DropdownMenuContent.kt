package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.list.RallyListRow
import net.quarotro.rally.spectator.components.MenuItem

class DropdownMenuContent(
    private val typeHandler: StateHolder,
    private val actionHandler: StateHolder
) {
    @Composable
    operator fun BottomSheetScope.invoke() {
        // One menu item per Type entry, in declaration order; a name such as "LARGE" shows as
        // "Large".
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
