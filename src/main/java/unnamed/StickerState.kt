package unnamed

/**
 * Defines current dismiss state of sticker.
 *
 * [isDismissed]: whether the sticker has been dismissed
 */
class StickerState(val isDismissed: Boolean) {

    /**
     * Equality depends only on isDismissed, so any two instances with the same flag are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerState) return false
        return isDismissed == other.isDismissed
    }

    override fun hashCode(): Int {
        return isDismissed.hashCode()
    }

    override fun toString(): String {
        return "StickerState(isDismissed=$isDismissed)"
    }
}
