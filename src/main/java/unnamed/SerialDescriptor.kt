/*
 * Describes a serializable type's shape: its kind, its element count, and each index's name,
 * annotations, descriptor and optionality. It can also look up an element's index by name.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlinx.serialization.InternalSerializationApi

@SubclassOptInRequired(InternalSerializationApi::class)
interface SerialDescriptor {
    val kind: SingletonBase
    val elementsCount: Int
    /**
     * By default a descriptor has no annotations and is neither nullable nor inline;
     * implementations override these when needed.
     */
    val annotations: List<Annotation>
        get() = emptyList()
    fun isNullable(): Boolean = false
    fun getElementName(index: Int): String
    fun getElementAnnotations(index: Int): List<Annotation>
    fun isInline(): Boolean = false
    fun getElementIndex(name: String): Int
    fun getElementDescriptor(index: Int): SerialDescriptor
    fun isElementOptional(index: Int): Boolean
    fun serialName(): String
}
