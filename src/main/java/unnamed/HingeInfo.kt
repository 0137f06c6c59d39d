/*
 * Value class made of a Compose Rect of bounds plus four boolean flags. It has field-by-field
 * equality, a combined hash and a toString that lists every field.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
class HingeInfo(
    val bounds: Rect,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is HingeInfo) {
            return false
        }

        // Fields are compared in declaration order and the first difference returns false, so two
        // instances are equal only when all five fields match.
        if (bounds != other.bounds) {
            return false
        }
        if (isFlat != other.isFlat) {
            return false
        }
        if (isVertical != other.isVertical) {
            return false
        }
        if (isSeparating != other.isSeparating) {
            return false
        }

        return isOccluding == other.isOccluding
    }

    public override fun hashCode(): Int {
        // The hash starts from bounds' hash times 31 and folds in three flags through
        // BooleanHashCombiner. isOccluding's hash is added last with no further multiply: 1231 for
        // true and 1237 for false, as Boolean.hashCode gives.
        var result = bounds.hashCode() * 31

        result = BooleanHashCombiner.combine(result, 31, isFlat)
        result = BooleanHashCombiner.combine(result, 31, isVertical)
        result = BooleanHashCombiner.combine(result, 31, isSeparating)
        return isOccluding.hashCode() + result
    }

    public override fun toString(): String {
        return "HingeInfo(" +
            "bounds=" +
            bounds +
            ", " +
            "isFlat=" +
            isFlat +
            ", " +
            "isVertical=" +
            isVertical +
            ", " +
            "isSeparating=" +
            isSeparating +
            ", " +
            "isOccluding=" +
            isOccluding +
            ')'
    }
}
