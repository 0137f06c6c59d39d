/*
 * A single callable whose variant picks one of three jobs: set a nav argument's type and
 * nullability, add a months element to a serial descriptor, or repack a value's low 32 bits.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SerializationLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                (arg as NavArgumentBuilder).apply {
                    type = t6c.n
                    nullable = true
                }
                Unit
            }
            1 -> {
                (arg as ClassSerialDescriptorBuilder).element("months", lm9.b, emptyList())
                Unit
            }
            else -> {
                // Packs (0, low 32 bits of the source value) into a single long
                val low = ((arg as om9).a and 0xffffffffL).toInt()
                gm9((0L shl 32) or (low.toLong() and 0xffffffffL))
            }
        }
    }
}
