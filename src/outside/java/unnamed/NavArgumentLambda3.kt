/*
 * Single function class whose id picks one of three actions: configuring a string nav argument,
 * configuring a non-null long argument, or unpacking a packed value into a jj0.
 */
package unnamed

import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

class NavArgumentLambda3(@kotlin.jvm.JvmField val id: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        // Ids 0 and 1 mutate the builder and return Unit; every other id takes the unpacking
        // branch.
        when (id) {
            0 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.StringType
                // A default value makes the argument optional when navigating.
                builder.defaultValue = ""
                return Unit
            }
            1 -> {
                val builder = arg as NavArgumentBuilder
                builder.type = NavType.LongType
                builder.nullable = false
                return Unit
            }
            else -> {
                // Unpacks two floats stored in the high and low 32 bits of a long
                val packed = arg as ou6
                // With a = 0x3F80000040000000, the high half gives 1.0f and the low half gives
                // 2.0f.
                return jj0(
                    Float.fromBits((packed.a shr 32).toInt()),
                    Float.fromBits((packed.a and 0xffffffffL).toInt())
                )
            }
        }
    }
}
