package unnamed

/**
 * Fixed dp sizes, kept as plain floats rather than Dp values.
 */
object ParkingSizeTokens {
    val WidthDp: Float = 640f
    val HeightDp: Float = 56f
    val OffsetDp: Float = 125f
}
