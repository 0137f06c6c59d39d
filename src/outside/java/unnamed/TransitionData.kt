/*
 * Holds optional fade, slide, size-change and scale transitions, a hold flag and an effects map.
 * It defines its own equality, hashing and text, and all three account for an extra veil slot.
 */
package unnamed

internal class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Any> = mapOf()
) {
    /**
     * All six fields must match, with the effects maps compared by content.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionData) return false
        return fade == other.fade && slide == other.slide && changeSize == other.changeSize &&
            scale == other.scale && hold == other.hold && effectsMap == other.effectsMap
    }

    override fun hashCode(): Int {
        var result = fade?.hashCode() ?: 0
        result = result * 31 + (slide?.hashCode() ?: 0)
        result = result * 31 + (changeSize?.hashCode() ?: 0)
        result = result * 31 + (scale?.hashCode() ?: 0)
        // The veil slot is always null and adds 0 to the hash
        result = result * 961 + hold.hashCode()
        result = result * 31 + effectsMap.hashCode()
        return result
    }

    /**
     * Always prints veil=null, matching the zero term in hashCode.
     */
    override fun toString(): String =
        "TransitionData(fade=$fade, slide=$slide, changeSize=$changeSize, scale=$scale, veil=null, hold=$hold, effectsMap=$effectsMap)"
}
