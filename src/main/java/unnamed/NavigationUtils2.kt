/*
 * Helpers over a set of navigation handlers. One invokes no-argument callbacks during composition,
 * one lets each handler add its destinations to a graph builder, and one returns the context held
 * by AppStateHolder.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.navigation.NavGraphBuilder

@Composable
fun Set<NavigationHandler>.HandleNavigation(navigator: TypedNavigator) {
    forEach { event ->
        if (event is NavigationHandler.NoArgCallback) {
            event.onNavigated()
        }
    }
}

fun Set<NavigationHandler>.registerGraphs(
    navGraphBuilder: NavGraphBuilder,
    navigator: TypedNavigator
) {
    forEach { event ->
        with(event) { navGraphBuilder.navigate(navigator) }
    }
}

@Composable
@ReadOnlyComposable
fun getActivity(): Activity {
    // Fails when no current context is held.
    val context = AppStateHolder.store.current
        ?: throw IllegalArgumentException("No Activity case is not supported")
    return context
}
