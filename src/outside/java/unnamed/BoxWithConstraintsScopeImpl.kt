/*
 * Adapts a density and a packed constraints value to the AnimatedSurfaceStyle and
 * CrossFadeAnimatedScope members. color returns the raw constraints, borderWidth returns the
 * maximum height in dp, and cornerRadius returns the maximum width in dp. Equality, hashing and
 * toString are all based on density and constraints.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectableValueKt

class BoxWithConstraintsScopeImpl(
    density: PxDpSpConverter,
    val constraints: Long,
) : AnimatedSurfaceStyle, CrossFadeAnimatedScope {

    /**
     * Stored as DensityScope, and both intPxToDp and equality go through this field.
     */
    val density: DensityScope = density

    override val color: Long
        get() = constraints

    override val borderWidth: Float
        get() {
            val constraints = this.constraints
            if (PackedConstraints.hasBoundedHeight(constraints)) {
                return density.intPxToDp(PackedConstraints.maxHeight(constraints))
            }
            // An unbounded height has no maximum, so infinity is returned instead of a converted
            // pixel count.
            return Float.POSITIVE_INFINITY
        }

    override val cornerRadius: Float
        get() {
            val constraints = this.constraints
            if (PackedConstraints.hasBoundedWidth(constraints)) {
                return density.intPxToDp(PackedConstraints.maxWidth(constraints))
            }
            return Float.POSITIVE_INFINITY
        }

    /**
     * Appends an AlignedChildElement for the given alignment to the modifier.
     */
    override fun align(modifier: Modifier, alignment: LayoutAlignment): Modifier =
        modifier.o(AlignedChildElement(alignment, false, InspectableValueKt.a))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        return this.density == other.density &&
            PackedConstraints.equal(this.constraints, other.constraints)
    }

    override fun hashCode(): Int = ((this.density.hashCode() * 31) + constraints.hashCode())
    override fun toString() =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${PackedConstraints.describe(constraints)})"
}
