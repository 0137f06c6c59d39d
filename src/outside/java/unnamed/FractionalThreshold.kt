/*
 * Swipe threshold that always lies halfway between the two anchors and ignores density.
 */
package unnamed

/**
 * Fractional positional threshold, fixed at half the distance between anchors.
 */
@Deprecated(
    message = "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please see " +
        "developer.android.com for an overview of the changes and a migration guide.",
)
class FractionalThreshold : ThresholdConfig {
    override fun computeThreshold(density: PxDpSpConverter, from: Float, to: Float): Float {
        // lerp at 0.5 gives the midpoint, so from = 100 and to = 300 give 200.
        return lerp(from, to, 0.5f)
    }

    override fun equals(other: Any?): Boolean {
        // Any two instances are equal because the fraction is the constant 0.5 on both sides, and
        // hashCode matches by hashing that same constant.
        return this === other || other is FractionalThreshold && 0.5f.compareTo(0.5f) == 0
    }

    override fun hashCode(): Int {
        return 0.5f.hashCode()
    }

    override fun toString(): String {
        return "FractionalThreshold(fraction=0.5)"
    }
}
