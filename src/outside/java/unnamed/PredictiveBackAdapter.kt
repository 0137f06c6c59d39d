/*
 * onBack calls the handler's f with false; the lifecycle argument is not kept.
 */
package unnamed

import androidx.activity.compose.ComposePredictiveBackHandler

internal class PredictiveBackAdapter(
    lifecycle: LifecycleOwnerWrapper,
    val backHandler: ComposePredictiveBackHandler,
) : BackEventHandler {
    override fun onBack() {
        backHandler.f(false)
    }
}
