package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import net.quarotro.rally.components.BadgeType

/** A badge's label, coloured by its type as the list rows draw their title badges. */
@Composable
fun Badge(label: String, type: BadgeType) {
    val colors = LocalColorPalette.current
    Text(
        text = label,
        color = if (type == BadgeType.NEGATIVE) colors.error else colors.onSurfaceVariant,
        style = MaterialTheme.typography.labelMedium,
    )
}
