package unnamed

import javax.inject.Inject
import net.quarotro.android.usmap.viewmodel.lifecycle.AppForegroundObserverImpl

/**
 * The userLocationHelper parameter is not kept as a property, so it is only needed for injection.
 */
class UserLocationDependencies @Inject constructor(
    val userLocation: UserLocation,
    val appForegroundObserver: AppForegroundObserverImpl,
    userLocationHelper: UserLocationHelper,
    val usDeviceLocationHandler: LocationSource,
    val configBehavior: KeyValueStore
)
