// Piece of unnamed/NavigationUtils.kt (same directory); not compiled.
// Moved verbatim in session 9 wave 21 (parkreg), so that NavigationUtils.provideViewModel (the price details navigation's
// shared state) compiles without them; each goes back into the file when what it waits for compiles:
// (ModalDialog, which stood first in the file, is back there since upiecesA: AreaSpecificInfoSheet and its state compile.)
// - SavedStateHandle.createRouteFromHandle (it stood last): requireSerializer, generateNavArguments and the argument
//   decoder NavigationArgsDecoder (with the serialization classes it pulls in, ~20 pending files) do not compile.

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
