package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreen
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * Composable entry for the variant D destination; it holds the navigation callbacks so the view
 * model can trigger them without knowing the graph.
 */
class VariantDNavGraphEntry(
    private val onBack: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onNavigate: (String) -> Unit,
    private val onSelection: (Long) -> Unit,
    private val onSheetContent: (String, String, String, String) -> Unit,
    private val onPurchase: (String, String, String, String, String, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<ProductPackageRevampV2VariantDViewModel>()
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so entry handling runs once per composition of this destination, not on
        // every state change.
        LaunchedEffect(Unit) {
            viewModel.onEntry(entry, onNavigate)
        }

        // Survives recreation so the screen view is only reported once
        var screenViewTracked by rememberSaveable { mutableStateOf(false) }
        // Restarts on each new state; the flag keeps tracking to the first non-loading state only.
        LaunchedEffect(state) {
            if (!screenViewTracked && !state.isLoading) {
                viewModel.trackScreenView()
                screenViewTracked = true
            }
        }

        // Runs on every state change, so navigation follows whatever the latest state asks for; a
        // repeated equal state does not restart it.
        LaunchedEffect(state) {
            viewModel.handleNavigation(
                state,
                onBack,
                onDismiss,
                onPurchase,
                onSheetContent,
                onSelection,
                onOpenSettings,
            )
        }

        // The third argument is passed as null here.
        CorporateProductPackageRevampV2VariantDScreen(state, viewModel, null)
    }
}
