package unnamed

import androidx.lifecycle.ViewModel

/**
 * Hands the location permission controller's factory to the composable that remembers the controller.
 */
class LocationPermissionViewModel(val controllerFactory: LocationPermissionController.Factory) : ViewModel()
