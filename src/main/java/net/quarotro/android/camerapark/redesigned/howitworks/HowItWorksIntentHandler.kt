/*
 * Turns each How It Works screen event into an effect. Closing runs the stored start action, and
 * terms of use shows the bottom sheet. Start activation launches a view model coroutine that emits
 * either proceed or unsupported payment methods. Tracking records an analytics event. The handler
 * is itself a function type, so it can be passed directly as the screen's event callback.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.CameraParkStartActivationCtaTapped
import unnamed.TermsAndConditionsBottomSheetParams

class HowItWorksIntentHandler(
    private val viewModel: HowItWorksViewModel,
    val startAction: MutableState<() -> Unit>,
    val uiState: MutableState<TermsAndConditionsBottomSheetParams>
) : (HowItWorksEvent) -> Unit {

    override fun invoke(intent: HowItWorksEvent) {
        when (intent) {
            HowItWorksEvent.OnClose -> {
                // Runs whichever lambda the state holds at that moment, so callers can swap it
                // without rebuilding the handler.
                startAction.value.invoke()
            }

            is HowItWorksEvent.OnTermsOfUse -> {
                // Copy keeps the other sheet parameters and changes only visibility.
                uiState.value = uiState.value.copy(state = RallyBottomSheetEvent.VISIBLE)
            }

            is HowItWorksEvent.OnStartActivation -> {
                // The emit suspends and invoke does not, so the work runs in the view model's
                // scope.
                viewModel.viewModelScope.launch {
                    viewModel.emitStartActivationEvent()
                }
            }

            HowItWorksEvent.OnTrackStartActivationTapped -> {
                viewModel.tracker.analyticsRecorder.track(CameraParkStartActivationCtaTapped())
            }
        }
    }
}

// Proceeds when a supported payment method exists, otherwise reports the payment types and shows the sheet
internal suspend fun HowItWorksViewModel.emitStartActivationEvent() {
    if (mitPaymentMethodHandler.hasAnySupportedPaymentMethods()) {
        eventFlow.emit(HowItWorkEvent.OnProceedToNextStep)
    } else {
        // Available card vendors are recorded before the unsupported event is emitted.
        tracker.trackPaymentTypes(
            mitPaymentMethodHandler.cardVendorExtractor.getAllAvailableCardVendors()
        )
        eventFlow.emit(HowItWorkEvent.OnUnsupportedPaymentMethods)
    }
}
