package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.promotions.ui.PromotionsSection
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.snackbar.RallySnackbarHost
import net.quarotro.rally.components.snackbar.RallySnackbarHostState

/**
 * The promotions page's top bar: the back arrow and the page's title.
 * Declared nowhere; written from PromotionsScaffold's call with the app's TopBar.
 */
@Composable
fun PromotionsTopBar(onBackPressed: () -> Unit) {
    TopBar(onBack = onBackPressed) {
        Text(
            text = stringResource(R.string.promotions_screen_title),
            style = LocalAppTypography.current.titleMedium,
        )
    }
}

/** The promotions page's snackbar host (the promo code applied message). */
@Composable
fun PromotionsSnackbarHost(snackbarState: RallySnackbarHostState) {
    RallySnackbarHost(snackbarState)
}

/**
 * The promotions page's body as the view state says: a loader while loading, the balance card (with the add promo code
 * row) and the active promotions once loaded, an error with a retry after a failed load.
 */
@Composable
fun PromotionsContent(
    state: PromotionsViewState,
    onAddPromoCodeClick: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        PromotionsViewState.Loading -> RallyLoader(modifier.fillMaxSize())
        is PromotionsViewState.MainView -> PromotionsSection(
            data = state.data,
            modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            onClick = onAddPromoCodeClick,
        )
        PromotionsViewState.Error -> EmptyStateView.EmptyState(
            modifier,
            EmptyStateIcons.unknownError,
            stringResource(R.string.generic_error_view_message),
            null,
            stringResource(R.string.generic_error_view_try_again_text),
            onRetry,
        )
    }
}
