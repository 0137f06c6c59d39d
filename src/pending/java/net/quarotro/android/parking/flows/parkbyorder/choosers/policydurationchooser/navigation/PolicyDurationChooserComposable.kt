package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.ChooserState
import unnamed.ActionHandlers
import unnamed.CallbacksProvider
import unnamed.ClockUtils
import unnamed.NavArgsProvider
import unnamed.ParkByOrderSheets
import unnamed.Policy
import unnamed.TimeChunk

class PolicyDurationChooserComposable(
    private val viewModelProvider: CallbacksProvider,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Without a view model the screen cannot render, so it navigates back from an effect
        // rather than during composition.
        val policyDurationChooserViewModel = viewModelProvider() ?: run {
            LaunchedEffect(Unit) { onBack() }
            return
        }

        val history = NavArgsProvider.current()
        val args = history.latestArgs()
        val selected = args?.selected

        // Keyed on the selection so the policy is rebuilt only when the chosen arguments change; a
        // null selection falls through to navigating back.
        val policy =
            remember(selected) {
                if (selected == null) return@remember null
                Policy(
                    policyInfo = selected.policyInfo,
                    increments = selected.options
                        .map { TimeChunk(it.day, it.hour, it.minute) })
            } ?: run {
                LaunchedEffect(Unit, block = { onBack() })
                return
            }

        // Remembered per policy so a new state flow is observed only when the policy changes, not
        // on every recomposition.
        val state by remember(policy) { policyDurationChooserViewModel.observeState(policy) }
            .collectAsStateWithLifecycle()

        when (val s = state) {
            ChooserState.EmptyState -> {
                // Called directly during composition, unlike the other back paths, so it may run
                // again on each recomposition while the state stays empty.
                onBack()
                return
            }

            is ChooserState.DurationState -> {
                // Keyed on Unit, so the shown event fires once per composition entry even if the
                // start or end time later changes.
                LaunchedEffect(Unit) {
                    policyDurationChooserViewModel.onScreenShown(s.startTime, s.endTime)
                }
                ParkByOrderSheets.BottomSheetHost(
                    state = s,
                    clock = ClockUtils.rememberClock(),
                    handlers = ActionHandlers(
                        onConfirmed = onConfirm,
                        onDismissRequested = onBack,
                        viewModel = policyDurationChooserViewModel,
                        arguments = policy,
                    ),
                    modifier = null,
                )
            }
        }
    }
}
