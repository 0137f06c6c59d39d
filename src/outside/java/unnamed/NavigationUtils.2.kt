// Piece of unnamed/NavigationUtils.kt (same directory); not compiled.
// The lines below wait (NavigationUtils.provideViewModel, the price details navigation's shared state, and ModalDialog
// compile without them); each belongs in the file when what it waits for compiles:
// - SavedStateHandle.createRouteFromHandle (it stood last): requireSerializer, generateNavArguments and the argument
//   decoder NavigationArgsDecoder (with the serialization classes it pulls in, in src/outside) do not compile.

import kotlin.reflect.KClass
import androidx.navigation.NavType
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument

/**
 * Collects each argument's NavType by name, then decodes the route from the saved state with it.
 */
fun SavedStateHandle.createRouteFromHandle(route: KClass<*>, typeMap: Map<String, NavType<*>>): Any {
    val map = mutableMapOf<String, NavType<*>>()
    val serializer = requireSerializer(route)
    for (namedArgument in generateNavArguments(serializer, typeMap) as List<NamedNavArgument>) {
        map[namedArgument.name] = namedArgument.argument.type
    }
    return NavigationArgsDecoder(this, map).decodeRoute(serializer)
}
