/*
 * One Function1 class serves two lambdas chosen by selector. With 0 it applies
 * CameraOptionsSetup() to a MapViewportState and returns Unit; with any other value it returns a
 * ComposeNavigatorDestination's route.
 */
package unnamed

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class LambdaSelector(
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (this.selector) {
            0 -> {
                val state = input as MapViewportState
                state.setCameraOptions(CameraOptionsSetup())
                Unit
            }
            else -> (input as ComposeNavigatorDestination).route
        }
    }
}
