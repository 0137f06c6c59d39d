package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute

/**
 * Registers [route] as a composable destination under its route pattern and arguments; [content]
 * is the compiled form of the destination's AnimatedContentScope lambda.
 */
fun NavGraphBuilder.composableRoute(route: NavRoute, content: Function4<*, *, *, *, *>) {
    ComposeCalls.composable(this, route.contentDescription, route.children, content)
}
