/*
 * Provides a zero corner size whose fraction is 0 for any shape size and density.
 */
package unnamed

object CornerSizes {
    val ZERO: FractionProvider = object : FractionProvider {
        override fun fractionAt(shapeSize: Long, density: PxDpSpConverter): Float = 0f

        override fun toString(): String = "ZeroCornerSize"
    }
}
