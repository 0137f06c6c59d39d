/*
 * Function object with two mappings, chosen by type. Type 0 looks up a serializer for a KClass and
 * falls back to a polymorphic serializer only for interfaces, returning null otherwise. Any other
 * type builds a delete command from an EditingState.
 */
package unnamed

import kotlin.reflect.KClass

class TypeResolver(@JvmField val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                p1 as KClass<Any>

                p1.serializerOrNull() ?: if (p1.isInterface()) {
                    PolymorphicClassSerializer(p1)
                } else {
                    null
                }
            }

            else -> {
                p1 as EditingState

                // Example: low selection bits of 10 and a value of 3 give
                // DeleteSurroundingTextCommand(7, 0); a null from maxLines yields null.
                p1
                    .maxLines()
                    ?.let { value ->
                        // low 32 bits of the packed selection
                        DeleteSurroundingTextCommand((p1.selection and 0xffffffffL).toInt() - value.toInt(), 0)
                    }
            }
        }
    }
}
