/*
 * Collects the view model's one-off events and turns them into screen state. Unsupported payment
 * methods make the bottom sheet visible, and proceeding runs the current dismiss lambda.
 * collectEvents suspends for as long as the upstream flow runs, so it needs a coroutine tied to
 * the screen.
 */
package net.quarotro.android.camerapark.redesigned.howitworks

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent
import kotlinx.coroutines.flow.FlowCollector

class HowItWorkScreenEventCollector(
    private val visibleState: MutableState<RallyBottomSheetEvent>,
    private val dismissState: MutableState<() -> Unit>
) : FlowCollector<HowItWorkEvent> {
    override suspend fun emit(value: HowItWorkEvent) {
        when (value) {
            HowItWorkEvent.OnUnsupportedPaymentMethods -> {
                visibleState.value = RallyBottomSheetEvent.VISIBLE
            }
            HowItWorkEvent.OnProceedToNextStep -> {
                // Invokes the lambda held at emit time, not one captured earlier.
                dismissState.value.invoke()
            }
        }
    }
}

suspend fun collectEvents(
    viewModel: HowItWorksViewModel,
    visibleState: MutableState<RallyBottomSheetEvent>,
    dismissState: MutableState<() -> Unit>
) {
    // Suspends until the upstream flow completes or the calling coroutine is cancelled.
    viewModel.events.upstream.collect(
        HowItWorkScreenEventCollector(visibleState, dismissState)
    )
}
