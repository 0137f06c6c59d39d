/*
 * Static helpers: one builds a mutable property reference through Kotlin's Reflection factory, and
 * the other stores a key as a remembered value on the composer and then calls apply with the
 * argument and block.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

object ReflectionComposeHelpers {

    @JvmStatic
    fun createMutableProperty1(initializer: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
        Reflection.mutableProperty1(MutablePropertyReference1Impl(initializer, name, signature, flags))

    @JvmStatic
    fun invokeComposer(key: Int, composer: Composer, argument: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(argument, block)
    }
}
