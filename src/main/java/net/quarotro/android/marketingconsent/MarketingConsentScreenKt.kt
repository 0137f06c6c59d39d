/*
 * Consent screen composable: it reads view state from the Hilt-provided view model, submits an
 * event for each user action, and turns collected effects into the caller's navigation callbacks.
 * System back and the top-bar back button both send BackButtonTapped, so the view model decides
 * where to go. Navigation happens only in the effect handler, never straight from a click.
 */
package net.quarotro.android.marketingconsent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect

@Suppress("FunctionName")
@Composable
fun MarketingConsentScreen(
    navigateBack: () -> Unit,
    navigateToAddVehicle: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MarketingConsentViewModel = hiltViewModel()
) {

    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // The typed email lives here as local state that survives recomposition rather than in the
    // view state; each edit is also sent to the view model as an event.
    var emailInput by remember { mutableStateOf("") }

    // Keyed on Unit, so ScreenLoaded is submitted once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.submitAction(MarketingConsentEvent.ScreenLoaded)
    }

    LaunchedEffectAndCollect(
        flow = viewModel.effects,
        function = { effect ->
            when (effect) {
                MarketingConsentEffect.NavigateBack -> navigateBack()
                MarketingConsentEffect.NavigateToAddVehicle -> navigateToAddVehicle()
            }
        }
    )

    // System back is intercepted and routed through the same event as the top-bar back button.
    BackHandler {
        viewModel.submitAction(MarketingConsentEvent.BackButtonTapped)
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
            .systemBarsPadding(),
        topBar = {
            MarketingConsentTopBar(
                onBackClick = { viewModel.submitAction(MarketingConsentEvent.BackButtonTapped) }
            )
        },
        bottomBar = {
            MarketingConsentBottomBar(
                viewState = viewState.value,
                onContinueClick = { viewModel.submitAction(MarketingConsentEvent.ContinueTapped) },
                onSkipClick = { viewModel.submitAction(MarketingConsentEvent.SkipButtonTapped) }
            )
        },
        content = { paddingValues ->
            MarketingConsentBody(
                viewState = viewState.value,
                emailInput = emailInput,
                onEmailChange = { email ->
                    emailInput = email
                    viewModel.submitAction(MarketingConsentEvent.EmailChanged(email))
                },
                onCheckedChange = { checked ->
                    viewModel.submitAction(MarketingConsentEvent.CheckboxChanged(checked))
                },
                modifier = Modifier.padding(paddingValues)
            )
        }
    )

    // Keyed on Unit, so this check runs once on first composition rather than after each email
    // edit.
    LaunchedEffect(Unit) {
        if (!emailInput.contains("@")) {
            viewModel.setInvalidEmail(false)
        }
    }
}
