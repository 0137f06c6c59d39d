package unnamed

/**
 * Gradient start and end colours for charging and parking wheels.
 */
data class WheelColors(
    val chargingGradientEnd: eq3,
    val chargingGradientStart: eq3,
    val parkingGradientEnd: eq3,
    val parkingGradientStart: eq3,
)
