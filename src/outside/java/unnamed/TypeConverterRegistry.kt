/*
 * Holds an optional title, a RouteSpec.State and a converters map keyed by KType that is always
 * empty and read-only.
 */
package unnamed

import kotlin.reflect.KType
import androidx.navigation.NavType

class TypeConverterRegistry {
    var title: String? = null
    val state: RouteSpec.State = RouteSpec.State()
    val converters: Map<KType, NavType<*>> = emptyMap()
}
