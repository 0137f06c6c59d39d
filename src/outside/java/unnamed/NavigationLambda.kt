/*
 * A single-argument function whose behavior is set by kind. Kind 0 registers the corporate
 * subscription overview screen in a navigation graph, and any other kind records a link annotator
 * on a text link scope. Each branch casts its captured values, so the caller must pass objects of
 * the matching types or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import net.quarotro.android.corporate.feature.subscription.overview.navigation.SubscriptionOverviewContent

// [kind] selects which lambda body runs; [first] and [second] are its captured values.
class NavigationLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
   override fun invoke(arg: Any?): Any? {
      when (kind) {
         0 -> {
            val commonParkingArguments = first as CorporateArguments
            val navigator = second as TypedNavigator
            val builder = arg as NavGraphBuilder
            val route = CorporateSubscriptionOverviewRoute
            // Back and dismiss handlers come straight from the shared arguments, while the three
            // navigate actions are built fresh for this destination.
            val onBack: Function0<Unit> = commonParkingArguments.getOnBack()
            val onDismiss: Function0<Unit> = commonParkingArguments.getOnDismiss()
            val onNavigateToAddEmployeeScreen = NavigateToAddEmployeeAction(commonParkingArguments, 0)
            val onNavigatePaymentMethodScreen = NavigatePaymentMethodAction(navigator, commonParkingArguments)
            val onNavigateToBusinessPaymentSettingsScreen = NavigateToBusinessPaymentSettingsAction(commonParkingArguments, 0)
            val destination = SubscriptionOverviewContent(
               onNavigatePaymentMethodScreen,
               onNavigateToAddEmployeeScreen,
               onNavigateToBusinessPaymentSettingsScreen,
               onDismiss,
               onBack,
            )
            // Registers the screen under CorporateSubscriptionOverviewRoute, with its content
            // wrapped as a tracked composable lambda.
            NavGraphBuilderExtensions.addDestination(
               builder, route, null, null, null, null, null,
               ComposableLambdaImpl(48227030, true, destination), 62,
            )
            return Unit
         }
         else -> {
            val scope = first as TextLinkScope
            val annotator = second as Function1<*, *>
            // The annotator is appended before TextLinkScope.a is called with it, and that call's
            // result becomes the return value.
            scope.c_4.add(annotator)
            return TextLinkScope.a(scope, annotator)
         }
      }
   }
}
