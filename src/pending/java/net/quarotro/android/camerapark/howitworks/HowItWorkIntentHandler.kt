package net.quarotro.android.camerapark.howitworks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

class HowItWorkIntentHandler(
    private val viewModel: HowItWorkViewModel,
    private val dismissScreen: MutableState<() -> Unit>,
): (HowItWorkUiEvent) -> Unit {
    override fun invoke(uiEvent: HowItWorkUiEvent) {
        when (uiEvent) {
            is HowItWorkUiEvent.StartActivation -> {
                // The payment check suspends, so it runs in the view model's scope and is
                // cancelled with it.
                viewModel.viewModelScope.launch {
                    if (viewModel.mitPaymentMethodHandler.hasAnySupportedPaymentMethods()) {
                        viewModel.mutableEvents.emit(HowItWorkEvent.ProceedToNextStep)
                    } else {
                        // Payment types are tracked only when none are supported, before the
                        // unsupported event is emitted.
                        viewModel.tracker.trackPaymentTypes(
                            viewModel.mitPaymentMethodHandler.cardVendorExtractor.extractPaymentMethods()
                        )
                        viewModel.mutableEvents.emit(HowItWorkEvent.UnsupportedPaymentMethods)
                    }
                }
            }
            HowItWorkUiEvent.Close -> dismissScreen.value()
            HowItWorkUiEvent.TrackStartActivationTapped -> {
                viewModel.tracker.analyticsRecorder.track(CameraParkStartActivationCtaTapped())
            }
        }
    }
}
