/*
 * Adapts a four-argument call into registering a confirmation screen on a navigation graph
 * builder. The route and deep links pass straight through, while the content function is wrapped
 * in a tracked composable lambda so the screen can render it as composable content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function4
import androidx.navigation.NavGraphBuilder

class ConfirmationScreenContent : Function4<NavGraphBuilder, DestinationState, List<*>, Function3<*, *, *, *>, Unit> {
    override fun invoke(builder: NavGraphBuilder, route: DestinationState, deepLinks: List<*>, content: Function3<*, *, *, *>) {
        NavGraphBuilderExtensions.confirmationScreen(
            builder,
            route,
            deepLinks,
            composableLambdaInstance(1199774856, true, ConfirmationContentLambda(content))
        )
    }
}
