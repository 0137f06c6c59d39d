@file:JvmName("DescriptorClasses")

package unnamed

import kotlin.reflect.KClass

/** Returns the class bound to this descriptor, looking through wrapping descriptors. */
fun TypeDescriptor.capturedKClass(): KClass<*>? {
    if (this is ClassBoundDescriptor) {
        return kClass
    }
    if (this is WrappedDescriptor) {
        return original.capturedKClass()
    }
    return null
}
