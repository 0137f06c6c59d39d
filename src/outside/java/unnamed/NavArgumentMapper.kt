/*
 * Performs one of four actions chosen by variant: set up a navigation argument as a string type
 * with a default value, cast a value to String, check that a value is a String, or unpack a packed
 * pair of ints.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentMapper(val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val builder = value as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.defaultValue = ""
                Unit
            }
            1 -> value as String
            2 -> {
                // The cast throws ClassCastException for a non-string, and its result is
                // discarded.
                value as String
                Unit
            }
            else -> {
                // Splits the packed value into its upper and lower 32 bits.
                val packed = (value as PackedIntPair).packedValue
                // For example, packed 0x0000000300000005 gives IntPair(3, 5); the mask keeps the
                // low half, which is then read as a signed int.
                IntPair((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
            }
        }
    }
}
