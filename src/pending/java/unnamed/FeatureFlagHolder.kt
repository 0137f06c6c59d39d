package unnamed

import javax.inject.Inject

/**
 * Exposes the injected flag to whoever holds this view model.
 */
class FeatureFlagHolder @Inject constructor(val flag: ParkingManualAnprDisclaimer) : BaseViewModel()
