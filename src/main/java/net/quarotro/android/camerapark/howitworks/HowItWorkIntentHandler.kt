/*
 * Routes how-it-works UI events: start activation checks payment methods in the view model's scope
 * and emits a HowItWorkEvent, close runs the stored dismiss lambda, and the tapped event records
 * analytics.
 */
package net.quarotro.android.camerapark.howitworks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.CameraParkStartActivationCtaTapped

class HowItWorkIntentHandler(
    private val viewModel: HowItWorkViewModel,
    private val dismissScreen: MutableState<() -> Unit>,
): (HowItWorkUiEvent) -> Unit {
    override fun invoke(uiEvent: HowItWorkUiEvent) {
        when (uiEvent) {
            is HowItWorkUiEvent.OnStartActivation -> {
                // viewModelScope lets the suspending check and emit run beyond this synchronous
                // call, tied to the view model's lifetime.
                viewModel.viewModelScope.launch {
                    if (viewModel.mitPaymentMethodHandler.hasAnySupportedPaymentMethods()) {
                        viewModel.mutableEvents.emit(HowItWorkEvent.OnProceedToNextStep)
                    } else {
                        // Available card vendors are tracked only on the unsupported path, before
                        // the event that leads to the sheet.
                        viewModel.tracker.trackPaymentTypes(
                            viewModel.mitPaymentMethodHandler.cardVendorExtractor.getAllAvailableCardVendors()
                        )
                        viewModel.mutableEvents.emit(HowItWorkEvent.OnUnsupportedPaymentMethods)
                    }
                }
            }
            HowItWorkUiEvent.OnClose -> dismissScreen.value()
            HowItWorkUiEvent.OnTrackStartActivationTapped -> {
                viewModel.tracker.analyticsRecorder.track(CameraParkStartActivationCtaTapped())
            }
        }
    }
}
