package unnamed

/**
 * Whether a list can still scroll towards its start and towards its end.
 */
data class ScrollAvailability(
    val canScrollBackward: Boolean,
    val canScrollForward: Boolean,
)
