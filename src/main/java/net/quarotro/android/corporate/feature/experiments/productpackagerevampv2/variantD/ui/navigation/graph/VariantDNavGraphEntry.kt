package net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreen
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.VariantDScreenCallbacks
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * Composable entry for the variant D destination; it holds the navigation callbacks so the view
 * model can trigger them without knowing the graph.
 * (Its parameters as ProductPackageRevampRoutes.kt's variant D branch names and passes them; its effects are the
 * compiled effect lambdas beside it: onEntryPredicateMatched, addPackagesWhenLoaded and handleNavigationEvent, which
 * hands each navigation event to these callbacks in their order.)
 */
class VariantDNavGraphEntry(
    private val onNavigateBack: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val onNavigateToAccountIntegrations: () -> Unit,
    private val onAccountCreationResultCheck: (NavBackStackEntry) -> Boolean,
    private val onNavigateToSelectAccount: (String) -> Unit,
    private val onNavigateToSubscriptionOverview: (String, Long, String?, Boolean) -> Unit,
    private val onNavigateToAccountDetails: (
        String,
        CorporateRegistrationFormArgProvider.Companion.ArgModel,
        CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        Long,
        String,
        Long?,
    ) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<CorporateProductPackageRevampV2VariantDViewModel>()
        val state = viewModel.state.collectAsStateWithLifecycle()

        // Keyed on Unit, so entry handling runs once per composition of this destination, not on
        // every state change.
        LaunchedEffect(Unit) {
            onEntryPredicateMatched(onAccountCreationResultCheck, entry, viewModel)
        }

        // Survives recreation so the screen view is only reported once
        val screenViewTracked = rememberSaveable { mutableStateOf(false) }
        // Restarts on each new state; the flag keeps tracking to the first non-loading state only.
        LaunchedEffect(state.value) {
            addPackagesWhenLoaded(viewModel, screenViewTracked, state)
        }

        // Runs on every state change, so navigation follows whatever the latest state asks for; a
        // repeated equal state does not restart it.
        LaunchedEffect(state.value) {
            handleNavigationEvent(
                onNavigateBack,
                onDismissClick,
                onNavigateToAccountDetails,
                onNavigateToSubscriptionOverview,
                onNavigateToSelectAccount,
                onNavigateToAccountIntegrations,
                viewModel,
                state,
            )
        }

        CorporateProductPackageRevampV2VariantDScreen(state.value, VariantDScreenCallbacks(viewModel))
    }
}
