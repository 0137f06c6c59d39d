package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Sizing aggregates shared component size measurements.
 */
data class Sizing(
    val button: ButtonSize,
    val cornerRadius: CornerRadiusSet,
    val divider: DividerThickness,
    val iconButton: Dp,
    val outline: OutlineRadii,
    val pin: Pin,
)
