/*
 * Chooses one of two conversions by i. With 0, it looks up a nullable serializer for a class. Any
 * other value builds a deletion of the text after the cursor.
 */
package unnamed

import kotlin.reflect.KClass

class ListFactory(val i: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (i) {
            0 -> {
                val kc = input as KClass<*>
                (serializerOrNull(kc)
                    ?: when {
                        kc.isPolymorphic() -> PolymorphicClassSerializer(kc)
                        else -> null
                    })?.let { nullableSerializer(it) }
            }

            else -> {
                // Example: an end offset of 20 and low 32 bits of packedSelection equal to 12 give
                // lengthAfterCursor 8. A null end offset yields null.
                val textFieldValue = input as TextEditState
                val end = textFieldValue.endOffset()?.toInt()
                end?.let {
                    SurroundingTextDeletion(
                        lengthBeforeCursor = 0,
                        lengthAfterCursor = end - (textFieldValue.packedSelection and 0xffffffffL).toInt()
                    )
                }
            }
        }
    }
}
