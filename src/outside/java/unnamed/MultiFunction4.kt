/*
 * Picks its behaviour by kind. Kind 0 sets a NavArgumentBuilder's type and returns Unit, and any
 * other kind packs an AnimationVector2D into an Offset.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class MultiFunction4 internal constructor(val kind: Int) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                (input as NavArgumentBuilder).type = NavType.argumentType
                Unit
            }
            else -> {
                val vector = input as AnimationVector2D
                // Packs both components into a single long
                val packed = (vector.v1.toRawBits().toLong() shl 32) or
                    (vector.v2.toRawBits().toLong() and 0xffffffffL)
                // For example, v1 = 1.0f and v2 = 2.0f give 0x3F80000040000000. The mask keeps a
                // negative v2's sign bits out of v1's half.
                Offset(packed)
            }
        }
    }
}
