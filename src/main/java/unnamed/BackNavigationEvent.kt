package unnamed

/**
 * This value holder describes a back gesture event.
 *
 * @param touchX The horizontal touch position of the gesture.
 * @param touchY The vertical touch position of the gesture.
 * @param progress The value of progress in back gesture.
 * @param swipeEdge The edge that the swipe is starting from on the screen.
 * @param frameTimeMillis The frame time of this event, in milliseconds.
 */
class BackNavigationEvent
/**
 * JvmOverloads lets Java callers use the default values too; an event with no arguments has
 * progress 0 and swipeEdge 2.
 */
@JvmOverloads
constructor(
        val touchX: Float = 0f,
        val touchY: Float = 0f,
        val progress: Float = 0f,
        val swipeEdge: Int = 2,
        val frameTimeMillis: Long = 0
) {
    // Equality compares every field, so two events match only when position, progress, edge and
    // frame time are all the same.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BackNavigationEvent
        if (touchX != other.touchX || touchY != other.touchY || progress != other.progress) return false
        if (swipeEdge != other.swipeEdge) return false
        return frameTimeMillis == other.frameTimeMillis
    }

    // This combines the same fields as equals, using 31 as the multiplier, so equal events hash
    // alike.
    override fun hashCode(): Int {
        var result = touchX.hashCode()
        result = 31 * result + touchY.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + swipeEdge
        result = 31 * result + frameTimeMillis.hashCode()
        return result
    }

    // The text says NavigationEvent, not the class name.
    override fun toString(): String =
        "NavigationEvent(touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge, frameTimeMillis=$frameTimeMillis)"
}
