/*
 * Groups the location, foreground-observer, camera and key-value dependencies so the injector
 * supplies them through one constructor.
 */
package unnamed

import javax.inject.Inject
import net.quarotro.android.usmap.viewmodel.lifecycle.AppForegroundObserverImpl

class UserLocationDependencies @Inject constructor(
    val userLocation: ForegroundStateSource,
    val appForegroundObserver: AppForegroundObserverImpl,
    userLocationHelper: TargetLocation,
    val usDeviceLocationHandler: CameraController,
    val configBehavior: KeyValueStore
)
