package unnamed

/**
 * A card state that knows when its session started (epoch millis).
 */
interface StartTimed {
    val startTime: Long
}
