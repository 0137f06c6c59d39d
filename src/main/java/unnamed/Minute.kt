package unnamed

/**
 * Holds a minute count together with its formatted string.
 */
data class Minute(val value: Int, val formattedString: String)
