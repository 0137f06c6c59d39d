/*
 * One callback type that dispatches on index to four actions on a payload cast per case:
 * registering the account-selection destination, setting semantics from a message, navigating to a
 * route, or storing a string in a MutableState. The payload and argument types must match the
 * chosen index, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.b
import kotlin.jvm.functions.Function1
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionComposable
import net.quarotro.android.account.selector.navigation.impl.enterTransition
import net.quarotro.android.account.selector.navigation.impl.exitTransition
import net.quarotro.android.navigation.NavigationHelper
import androidx.compose.runtime.MutableState

class NavGraphBuilderAction(
    val payload: Any,
    val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                val navigation = payload as AccountSelectionFlowNavigation
                // The destination route comes from the implementation's navigator, so the
                // navigation must be an AccountSelectionFlowNavigationImpl.
                val route = (navigation as AccountSelectionFlowNavigationImpl).navigator.route
                // Registers the destination with the shared enter and exit transitions and a
                // composable lambda that renders AccountSelectionComposable for this navigation.
                NavGraphBuilderExtensions.composable(
                    param as GraphBuilder,
                    route,
                    null,
                    enterTransition,
                    exitTransition,
                    null,
                    null,
                    composableLambdaInstance(1515638018, true, AccountSelectionComposable(navigation)),
                    50,
                )
            }
            1 -> {
                val message = payload as String
                val setter = param as SemanticsSetter
                b.m(setter, 1)
                b.n(setter, message)
            }
            2 -> {
                val routeImpl = payload as RouteNavigator
                NavigationHelper.navigate(routeImpl, param as NavRoute, true)
            }
            else -> {
                (payload as MutableState<String>).value = param as String
            }
        }
    }
}
