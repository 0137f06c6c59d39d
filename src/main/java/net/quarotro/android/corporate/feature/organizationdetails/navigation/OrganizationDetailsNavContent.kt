package net.quarotro.android.corporate.feature.organizationdetails.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.corporate.feature.organizationdetails.ui.CorporateOrganizationDetailsScreen
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel

/**
 * Navigation destination body for organisation details (the compiled destination, OrganizationDetailsNavGraphComposable,
 * written as Kotlin as AccountDetailsNavContent is): it resolves the view model, runs its two effects (trackFormOpenedOnce
 * once per entry, handleDismissTarget on each screen state) and draws the screen. The page's dismiss (top bar, system
 * back) and a dismissal the view model asks for go to [onDismiss]; the confirmation's dismissal is resetAndDismiss, the
 * CTA submitOrganization.
 */
class OrganizationDetailsNavContent(
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel: CorporateOrganizationDetailsViewModel = hiltViewModel()
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val trackedThisOpen = rememberSaveable { mutableStateOf(false) }
        // Keyed on Unit, so it launches once per entry into composition.
        LaunchedEffect(Unit) { trackFormOpenedOnce(viewModel, trackedThisOpen) }
        // Keyed on the screen state, so each new state is checked for a dismissal.
        LaunchedEffect(uiState.value) { handleDismissTarget(viewModel, uiState, onDismiss) }
        CorporateOrganizationDetailsScreen(
            uiState.value,
            viewModel.formHolder,
            viewModel.bottomSheet,
            remember(viewModel, onDismiss) { { onDismiss(); viewModel.trackFormOpened() } },
            remember(viewModel) { { viewModel.resetAndDismiss() } },
            remember(viewModel) { { viewModel.submitOrganization() } },
        )
    }
}
