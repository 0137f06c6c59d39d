/*
 * Reports kotlin.collections.HashSet as the type name for this set descriptor.
 */
package unnamed

public final class HashSetTypeName(elementDescriptor: ElementDescriptor) : LinkedHashSetBase(elementDescriptor) {
    override fun typeName(): String {
        return "kotlin.collections.HashSet"
    }
}
