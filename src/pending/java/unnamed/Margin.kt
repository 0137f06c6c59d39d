package unnamed

/**
 * Holds only the small margin size.
 */
data class Margin(val small: Dp)
