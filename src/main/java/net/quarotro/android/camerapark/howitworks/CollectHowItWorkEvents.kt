/*
 * Collects view-model events until cancelled: unsupported payment methods show the bottom sheet,
 * and proceeding runs the current dismiss action.
 */
package net.quarotro.android.camerapark.howitworks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collect
import net.quarotro.rally.components.RallyBottomSheetEvent

suspend fun collectHowItWorkEvents(
    viewModel: HowItWorkViewModel,
    sheetVisibility: MutableState<RallyBottomSheetEvent>,
    dismissScreen: MutableState<() -> Unit>
) {
    viewModel.events.collect { event ->
        when (event) {
            HowItWorkEvent.OnUnsupportedPaymentMethods -> sheetVisibility.value =
                RallyBottomSheetEvent.VISIBLE

            // The lambda is read when the event arrives, so whatever dismissScreen holds at that
            // moment is the one run.
            HowItWorkEvent.OnProceedToNextStep -> dismissScreen.value()
        }
    }
}
