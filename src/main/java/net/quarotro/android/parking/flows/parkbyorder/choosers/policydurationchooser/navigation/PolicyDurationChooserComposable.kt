package net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.ChooserState
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooser
import unnamed.ActionHandlers
import unnamed.ClockUtils
import unnamed.ParkByOrderSheets
import unnamed.Policy
import unnamed.rememberNavigator
import unnamed.toAreaList

// The names as they stand in the build: the view model's provider (CallbacksProvider) is the
// page's handler provider, as the wheel's (getWheelHandlerOrNull); the flow's nav arguments' latest selection is the
// policy the flow's router's session selected (the wheel's page reads its options there), its policyInfo the policy's
// details and its options its increments (toAreaList makes them TimeChunks); observeState is the handler's
// createStatesFeed; the shown event (onScreenShown(start, end)) is the scroll picker tracker's onRouteRange with the
// picker's bounds, as the extend flow's policy chooser reports it.

class PolicyDurationChooserComposable(
    private val viewModelProvider: @Composable () -> PolicyDurationChooser?,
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

        val selected = rememberNavigator().dialog?.getSelectedPolicyOption()

        // Keyed on the selection so the policy is rebuilt only when the chosen arguments change; a
        // null selection falls through to navigating back.
        val policy =
            remember(selected) {
                if (selected == null) return@remember null
                Policy(
                    policyInfo = selected.details,
                    increments = selected.increments
                        .toAreaList())
            } ?: run {
                LaunchedEffect(Unit, block = { onBack() })
                return
            }

        // Remembered per policy so a new state flow is observed only when the policy changes, not
        // on every recomposition.
        val state by remember(policy) { policyDurationChooserViewModel.createStatesFeed(policy) }
            .collectAsStateWithLifecycle()

        when (val s = state) {
            ChooserState.EmptyState -> {
                // Navigates back from an effect, like the other back paths, so it runs once while
                // the state stays empty.
                LaunchedEffect(Unit) { onBack() }
                return
            }

            is ChooserState.DurationState -> {
                // Keyed on Unit, so the shown event fires once per composition entry even if the
                // start or end time later changes.
                LaunchedEffect(Unit) {
                    policyDurationChooserViewModel.onRouteRange(s.minimumTimeInMinutes, s.maximumTimeInMinutes)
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
