package net.quarotro.android.parking.flows.charging.update.updatepage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel
import net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import unnamed.ChargingUpdateLambda
import androidx.compose.animation.AnimatedContentScope
import unnamed.EndTimePickerState
import androidx.navigation.NavBackStackEntry
import unnamed.UpdateConfirmationContent
import kotlin.time.ExperimentalTime
import unnamed.ClockUtils.rememberClock
import unnamed.rememberInputStorage

/**
 * Composable navigation destination for the charging update page. Needs the session stored in
 * input storage; without it the page renders nothing and ends the flow.
 */
class UpdatePageContent(private val onFinished: () -> Unit,
    private val viewModelFactory: @Composable () -> UpdateChargingFlowViewModel,
    private val onClose: () -> Unit,
    private val onUpdateStateChanged: (EndTimePickerState) -> Unit,
    private val onNavigate: (UpdateParkingRequest) -> Unit
)
    : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @OptIn(ExperimentalTime::class)
    @Composable
    override fun invoke(host: AnimatedContentScope, entry: NavBackStackEntry) {
        val storage = rememberInputStorage()
        val initialArguments = storage.get()?.chargingSessionInfo
        val sessionConfig = storage.get()?.sessionConfig
        // A missing session means there is nothing to update, so onFinished runs once from an
        // effect instead of during composition, where it could fire on every recomposition.
        if (initialArguments == null) {
            LaunchedEffect(Unit) { onFinished() }
        } else {
            // The flow view model comes from the injected factory, and the page view model is
            // taken from its provider, so both follow the flow's scope rather than this entry's.
            val flowViewModel = viewModelFactory()
            val viewModel: UpdateChargingViewModel = flowViewModel.updateChargingViewModelProvider.get()

            val state = viewModel.state.collectAsStateWithLifecycle()

            // (chargeupdate1: the screen-seen report, keyed on the view model, stands in
            // UpdatePageContent.2.kt: the tracker's reportUpdateChargingScreenSeen is declared nowhere.)

            // Kept in remember, so the sheet's open flag lasts across recompositions but resets
            // when this destination leaves composition.
            val showPriceDetails = remember { mutableStateOf(false) }

            UpdateConfirmationContent(
                state = state.value,
                clock = rememberClock(),
                callbacks = object : UpdateConfirmationCallbacks {
                    // The close, state-change and update callbacks are wrapped together with the
                    // view model, so the host callbacks run through it.
                    // (chargeupdate1: the compiled lambdas that wrapped the close and the end time with the view
                    // model, ViewModelActionLambda and ViewModelListenerLambda, stand in UpdatePageContent.2.kt: the
                    // close is the host's, the end time's picker is not opened.)
                    override val onClose = this@UpdatePageContent.onClose
                    override val onRotate = viewModel::onWheelSpin
                    override val onRotateEnd = viewModel::onWheelSpinEnd
                    override val onPriceDetails = {}
                    override val onUpdateStateChanged = {}
                    // The update action gets the initial session and config read at entry, not
                    // values re-read from storage later.
                    override val onUpdate = ChargingUpdateLambda(
                        onNavigate,
                        viewModel,
                        initialArguments,
                        sessionConfig
                    )
                },
            )

            // (chargeupdate1: the price details sheet, shown while showPriceDetails is set, stands in
            // UpdatePageContent.2.kt: its model and sheet are declared nowhere.)
        }
    }
}
