package unnamed

/**
 * Sizing aggregates shared component size measurements.
 */
data class Sizing(
    val button: ButtonSize,
    val cornerRadius: CornerRadiusSet,
    val divider: DividerThickness,
    val iconButton: IconButtonSize,
    val outline: OutlineRadii,
    val pin: PinDimensions,
)
