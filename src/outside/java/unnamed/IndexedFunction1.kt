/*
 * One Function1 class backs four lambdas picked by index: setting a nav argument to string type,
 * returning a string unchanged, applying semantics, or packing a 2D animation vector into an
 * offset.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class IndexedFunction1(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val builder = value as NavArgumentBuilder

                builder.type = NavType.StringType
                Unit
            }
            1 -> {
                val text = value as String
                text
            }
            2 -> {
                val receiver = value as SemanticsPropertyReceiver
                SemanticsHelper.applySemantics(receiver)
                Unit
            }
            else -> {
                val vector = value as AnimationVector2D
                // x in the high 32 bits, y in the low 32 bits
                val packed: Long = (Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 4294967295L)
                // Masking y keeps a negative value out of x: v1 1.6 and v2 -3.4 round to 2 and -3,
                // giving 2 shl 32 or 0xFFFFFFFD.
                PackedIntOffset(packed)
            }
        }
    }
}
