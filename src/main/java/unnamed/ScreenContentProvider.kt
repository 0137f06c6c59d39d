package unnamed

import androidx.compose.runtime.Composable

/**
 * Pairs a navigation route with the composable that produces its screen content.
 * Its content is its implementer's viewModel (BuyTimeChooserNavigator, the one implementer: the route's view model,
 * read by the chooser's page as navigator.viewModel().handlerProvider; ScreenContent is declared nowhere).
 */
interface ScreenContentProvider {
    val route: NavNodes
    val viewModel: @Composable () -> HandlerProviderHolder
}
