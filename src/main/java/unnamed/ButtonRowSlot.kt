package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.RallyIconButton

/**
 * The optional button at the end of the EVC filter row (EvcFilterRow): the map filters button,
 * drawn only when the row is given its listener.
 */
@Composable
fun ButtonRowSlot(onClick: () -> Unit) {
    RallyIconButton(
        icon = LocalIcons.current.filter,
        onClick = onClick,
    )
}
