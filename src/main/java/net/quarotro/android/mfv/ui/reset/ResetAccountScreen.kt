/*
 * Renders the reset-account screen. It observes view state and a one-shot effect stream from its
 * view model, turns each button tap into an action, and runs the matching navigation callback when
 * a NavigateBack or NavigateToTerms effect arrives.
 */
package net.quarotro.android.mfv.ui.reset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollect
import unnamed.BackButton
import unnamed.LocalColorPalette
import unnamed.AnalyticsEventType
import unnamed.ResetAccountButtons
import unnamed.ResetAccountContent

@Composable
internal fun ResetAccountScreen(
    navigateBack: () -> Unit,
    navigateToTerms: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ResetAccountViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below the
    // started state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition,
    // so the screen event is logged once per visit.
    LaunchedEffect(Unit) {
        viewModel.tracker.analyticsRecorder.track(AnalyticsEventType.resetScreenEvent)
    }

    // Navigation happens only here, in response to effects, so a tap reaches navigation only after
    // the view model has tracked it.
    LaunchedEffectAndCollect(viewModel.effects) { effect ->
        when (effect) {
            ResetAccountEffect.NavigateBack -> navigateBack()
            ResetAccountEffect.NavigateToTerms -> navigateToTerms()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BackButton(onBackTapped = { viewModel.submitAction(ResetAccountAction.BackButtonTapped) })

        Scaffold(
            bottomBar = {
                ResetAccountButtons(
                    state = state,
                    onResetAccountTapped = { viewModel.submitAction(ResetAccountAction.ResetButtonTapped) },
                    onCancelTapped = { viewModel.submitAction(ResetAccountAction.CancelButtonTapped) }
                )
            }
        ) {
            // Passing the scaffold's inner padding keeps the content from being hidden behind the
            // bottom buttons.
            ResetAccountContent(it)
        }
    }
}
