/*
 * Decodes a back stack entry's arguments into route T, using the destination's argument types and
 * the route class's serializer.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T> BackStackEntry.toRoute(route: KClass<*>): T {
    // Falls back to an empty bundle when the source yields nothing.
    val bundle: Bundle = argumentsSource.read()
        ?: bundleOf(*emptyMap<String, Any?>().map { (key, value) -> key to value }.toTypedArray())
    val typeMap = destination.arguments().mapValues { it.value.type }
    val serializer = serializerOf(route)
    return BundleRouteDecoder(bundle, typeMap).decodeRoute(serializer as RouteDeserializer) as T
}
