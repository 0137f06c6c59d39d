package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardDependencies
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
    val route = entry.decodeRouteArgs(AddCardWebViewNode::class)
    val webActionUrl = route.webActionUrl
    val request = remember(route.resultKey) { resultRequestOf(route.resultKey) }
    val entryPoint = entryPointOf(LocalContext.current as Activity, WebCardEntryPoint::class.java)
    entryPoint.webCardUrlFactory()
    val dependenciesFactory = entryPoint.webCardDependenciesFactory()
    val extrasFactory = entryPoint.webCardExtrasFactory()
    val webCardUrl = WebCardUrl(webActionUrl)
    val dependencies = WebCardDependencies(
        dependenciesFactory.firstDependency,
        dependenciesFactory.secondDependency
    )
    val extras = WebCardExtras(extrasFactory.delegate)
    val viewModel = hiltViewModel<WebCardViewModel, WebCardViewModel.Factory>(
        creationCallback = { factory -> factory.create(webCardUrl, dependencies, extras) }
    )
    Scaffold(color = LocalColorPalette.current.background) {
        WebCardWebview(
            viewModel,
            navController,
            cardHandler,
            request
        )
    }
}
