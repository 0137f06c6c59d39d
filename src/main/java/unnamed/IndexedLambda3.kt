/*
 * A single callback class whose index picks its work: 0 sets single-top on a navigation builder,
 * and any other value declines a camera surface request.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import androidx.navigation.NavOptionsBuilder

class IndexedLambda3(private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(request: Any?) {
        when (index) {
            0 -> (request as NavOptionsBuilder).apply { launchSingleTop = true }
            else -> (request as SurfaceRequest).willNotProvideSurface()
        }
    }
}
