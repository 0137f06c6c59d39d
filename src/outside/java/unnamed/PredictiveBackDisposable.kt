/*
 * On dispose, removes the predictive back handler from its dispatcher.
 */
package unnamed

import androidx.activity.compose.ComposePredictiveBackHandler

class PredictiveBackDisposable(
    val dispatcher: BackNavigationHandler2,
    val handler: ComposePredictiveBackHandler
) : DisposableEffectHandle {
    override fun dispose() {
        dispatcher.unregister(handler)
    }
}
