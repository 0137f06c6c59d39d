/*
 * Set descriptor that only changes the serial name to LinkedHashSet's.
 */
package unnamed

internal class LinkedHashSetDescriptor(original: SerialDescriptor) :
    LinkedHashSetBase(original) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
