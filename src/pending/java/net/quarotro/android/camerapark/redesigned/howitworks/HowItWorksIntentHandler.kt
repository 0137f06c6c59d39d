package net.quarotro.android.camerapark.redesigned.howitworks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import unnamed.CameraParkStartActivationCtaTapped
import unnamed.MultiSaverFunction
import unnamed.TermsAndConditionsBottomSheetParams
import unnamed.applyAndShow

class HowItWorksIntentHandler(
    private val viewModel: HowItWorksViewModel,
    val startAction: MutableState<() -> Unit>,
    val uiState: MutableState<TermsAndConditionsBottomSheetParams>
) : (HowItWorksEvent) -> Unit {

    override fun invoke(intent: HowItWorksEvent) {
        when (intent) {
            HowItWorksEvent.Close -> {
                startAction.value.invoke()
            }

            is HowItWorksEvent.TermsOfUse -> {
                // Updates the current sheet params and shows the sheet in one step, keeping the
                // other values already held.
                uiState.value = uiState.value.applyAndShow(
                    MultiSaverFunction(3)
                )
            }

            is HowItWorksEvent.StartActivation -> {
                // Runs in the ViewModel scope, so the emit is not cancelled when the caller's
                // composition leaves.
                viewModel.viewModelScope.launch {
                    viewModel.emitStartActivationEvent()
                }
            }

            HowItWorksEvent.TrackStartActivationTapped -> {
                viewModel.tracker.analytics.track(CameraParkStartActivationCtaTapped())
            }
        }
    }

    // Proceeds when a supported payment method exists, otherwise reports the payment types and shows the sheet
    private suspend fun HowItWorksViewModel.emitStartActivationEvent() {
        // Payment types are tracked only on the unsupported path, before the event is emitted.
        if (mitPaymentMethodHandler.hasAnySupportedPaymentMethods()) {
            eventFlow.emit(HowItWorkEvent.OnProceedToNextStep)
        } else {
            tracker.trackPaymentTypes(
                mitPaymentMethodHandler.cardVendorExtractor.getPaymentTypes()
            )
            eventFlow.emit(HowItWorkEvent.OnUnsupportedPaymentMethods)
        }
    }
}
