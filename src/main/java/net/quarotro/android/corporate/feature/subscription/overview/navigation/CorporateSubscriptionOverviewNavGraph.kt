package net.quarotro.android.corporate.feature.subscription.overview.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider.Companion.ArgModel
import net.quarotro.android.corporate.feature.subscription.overview.ui.CorporateSubscriptionOverviewScreen
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.PaymentSheetResult
import unnamed.ResultKey
import unnamed.SubscriptionOverviewResultHandler
import unnamed.navResultsDispatcher

/**
 * Adds the business subscription overview at [route]. (Written from its one call, the corporate graph's nested
 * overview graph (NavigationLambda, kind 0), and the destination's compiled class, whose lambdas name
 * CorporateSubscriptionOverviewNavGraphKt.)
 */
fun NavGraphBuilder.corporateSubscriptionOverviewNavGraph(
    route: NavRoute,
    onNavigatePaymentMethodScreen: (ResultKey, ResultKey, Long, Long?, Long?, String?, List<ArgModel.PaymentDeviceV2>) -> Unit,
    onNavigateToAddEmployeeScreen: (Long) -> Unit,
    onNavigateToBusinessPaymentSettingsScreen: (Long) -> Unit,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
) {
    val content = SubscriptionOverviewNavGraphContent(
        onNavigatePaymentMethodScreen,
        onNavigateToAddEmployeeScreen,
        onNavigateToBusinessPaymentSettingsScreen,
        onBack,
        onDismiss,
    )
    composable(route.contentDescription, route.children) { entry -> content(this, entry) }
}

/**
 * Navigation destination body for the subscription overview: the view model scoped to the current store owner, the
 * state's pending event handed to the navigation callbacks (SubscriptionOverviewEventHandler, with the composition's
 * uri handler for external links), then the screen. (The compiled destination, SubscriptionOverviewNavGraphContent,
 * written as Kotlin.) Its two payment result listeners, under the result keys the banner's event names, register
 * through PaymentMethodsResultHandler and ReuseMopResultHandler: an added payment method (the corporate payments
 * page's MoPAdded: SubscriptionOverviewResultHandler) or a reused one (the reuse page's PaymentMethodSelected: the
 * compiled ViewModelActionHandler(viewModel, 1), whose other kind is another page's) refreshes the overview.
 */
class SubscriptionOverviewNavGraphContent(
    private val onNavigatePaymentMethodScreen: (ResultKey, ResultKey, Long, Long?, Long?, String?, List<ArgModel.PaymentDeviceV2>) -> Unit,
    private val onNavigateToAddEmployeeScreen: (Long) -> Unit,
    private val onNavigateToBusinessPaymentSettingsScreen: (Long) -> Unit,
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel: CorporateSubscriptionOverviewViewModel = hiltViewModel()
        val state = viewModel.state.collectAsStateWithLifecycle()
        val uriHandler = LocalUriHandler.current
        val dispatcher = navResultsDispatcher()
        val onPaymentMethodsResult = remember(viewModel) { SubscriptionOverviewResultHandler(viewModel) }
        LaunchedEffect(dispatcher, onPaymentMethodsResult) { PaymentMethodsResultHandler(dispatcher, onPaymentMethodsResult)(this) }
        val onReuseMopResult: (PaymentSheetResult, ResultKey) -> Unit = remember(viewModel) {
            { result, _ ->
                when (result) {
                    is PaymentSheetResult.PaymentMethodSelected -> viewModel.refreshData()
                    is PaymentSheetResult.Dismissed -> Unit
                }
            }
        }
        LaunchedEffect(dispatcher, onReuseMopResult) { ReuseMopResultHandler(dispatcher, onReuseMopResult)(this) }
        val eventHandler = remember(uriHandler) {
            SubscriptionOverviewEventHandler(
                onNavigatePaymentMethodScreen,
                onNavigateToAddEmployeeScreen,
                onNavigateToBusinessPaymentSettingsScreen,
                uriHandler,
                onDismiss,
                onBack,
            )
        }
        // The single event is consumed once by the handler, so navigation does not repeat on recomposition.
        state.value.event.handleSingleEvent { event -> eventHandler.handle(event) }
        CorporateSubscriptionOverviewScreen(state.value, viewModel)
    }
}
