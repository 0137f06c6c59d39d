/*
 * ViewModel exposing an injected ParkingManualAnprDisclaimer as its flag property.
 */
package unnamed

import javax.inject.Inject
import androidx.lifecycle.ViewModel

class FeatureFlagHolder @Inject constructor(val flag: ParkingManualAnprDisclaimer) : ViewModel()
