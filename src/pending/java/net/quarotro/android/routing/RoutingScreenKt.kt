package net.quarotro.android.routing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import unnamed.LocalColorPalette
@Composable
fun RoutingScreen(
    navigateTo3PA: (
        link: String,
        vendorName: String,
        providerId: String?,
    ) -> Unit,
    navigateToLegacyLogin: () -> Unit,
    viewModel: RoutingViewModel = hiltViewModel(),
) {
    // Keyed on Unit, routing effects are observed once per entry into composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.observeRoutingEffects()
    }

    // Routing effects resolve to a third-party login link, with vendor name and optional provider
    // id, or to the legacy login.
    net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect { effect ->
        handleRoutingEffects(effect, navigateTo3PA, navigateToLegacyLogin)
    }

    // The empty surface only fills the screen with the background colour while effects decide
    // where to go.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = LocalColorPalette.current.background,
    ) {
    }
}
