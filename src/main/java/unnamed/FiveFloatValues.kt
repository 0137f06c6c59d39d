/*
 * Holds five floats whose equality is decided by wrapping each pair in Dp and comparing them,
 * while hashCode folds the raw float hashes together with the usual multiply-by-31 scheme.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Five values that are compared as [Dp].
 */
@Immutable
@Suppress("ConstructorParameterNaming")
class FiveFloatValues(
    val first: Float,
    val second: Float,
    val third: Float,
    val fourth: Float,
    val fifth: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is FiveFloatValues) return false

        return Dp(first) == Dp(other.first) &&
                Dp(second) == Dp(other.second) &&
                Dp(third) == Dp(other.third) &&
                Dp(fourth) == Dp(other.fourth) &&
                Dp(fifth) == Dp(other.fifth)
    }

    override fun hashCode(): Int {
        // For example, the hash starts from first's hash h1, then becomes 31*h1 + h2, and so on
        // through fifth.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        result = 31 * result + fifth.hashCode()

        return result
    }
}
