package net.quarotro.android.routing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.onSubscription
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import net.quarotro.android.verification.model.TermsConsentType
import unnamed.LocalColorPalette
@Composable
fun RoutingScreen(
    navigateTo3PA: (
        marketCountryISO: String,
        preselectedPhoneCountryISO: String,
        termsConsentType: TermsConsentType,
    ) -> Unit,
    navigateToLegacyLogin: () -> Unit,
    viewModel: RoutingViewModel = hiltViewModel(),
) {
    // The view model answers on another thread and keeps no effect that nobody collects, so the
    // screen is reported loaded only once its effects are collected below.
    val collecting = remember { CompletableDeferred<Unit>() }

    // Keyed on Unit, routing effects are observed once per entry into composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        collecting.await()
        RoutingScreenLoadedEffect(viewModel)()
    }

    // Routing effects resolve to the 3PA flow, with the market and phone countries and the terms
    // consent type, or to the legacy login.
    LaunchedEffectAndCollect(remember(viewModel) { viewModel.effects.onSubscription { collecting.complete(Unit) } }) { effect ->
        RoutingEffectCollector(navigateTo3PA, navigateToLegacyLogin)(effect)
    }

    // The empty surface only fills the screen with the background colour while effects decide
    // where to go.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LocalColorPalette.current.background,
    ) {
    }
}
