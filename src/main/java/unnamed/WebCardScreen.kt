package unnamed

import androidx.compose.ui.platform.LocalContext
import androidx.navigation.toRoute
import dagger.hilt.EntryPoints
import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

/**
 * Builds the web card destination from route arguments and entry point factories, then creates its
 * view model.
 */
internal fun webCardScreen(
    navController: SettingsSectionHost,
    cardHandler: TypedNavigator,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val route = entry.toRoute<AddCardWebViewNode>()
    val webActionUrl = route.webActionUrl
    val request = remember(route.encodedResultKey) { route.encodedResultKey.decodePair() }
    val entryPoint = EntryPoints.get(LocalContext.current.applicationContext, WebCardEntryPoint::class.java)
    entryPoint.webCardUrlFactory()
    val dependenciesFactory = entryPoint.webCardDependenciesFactory()
    val extrasFactory = entryPoint.webCardExtrasFactory()
    val webCardUrl = WebCardUrl(webActionUrl)
    val dependencies = CybersourceBackendInteractor(
        dependenciesFactory.paymentsTracking,
        dependenciesFactory.paymentDataRepo
    )
    val extras = AnalyticsTrackerImpl2(extrasFactory.analyticsRecorder)
    val viewModel = hiltViewModel<WebCardViewModel, WebCardViewModel.Factory>(
        creationCallback = { factory -> factory.create(webCardUrl, dependencies, extras) }
    )
    // The page reports the added card's origin as the payment methods activity does (its calling origin, a
    // CallingOrigin name; a null one throws): the add payment method page is opened from the payment device selector
    // of a parking's confirmation (the compiled WebCardWebview, which set it, is declared nowhere).
    viewModel.returnUrl = "PARKING_CONFIRMATION"
    RallyScaffold {
        WebCardViewScreen(
            viewModel,
            onError = {},
            onSuccess = { navController.handleAction(cardHandler, request, true) },
            onBack = { cardHandler.navController.popBackStack() },
        )
    }
}
