/*
 * Merges warning tracking, min/max chip callbacks and parking timer listening into one type.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler

interface AllowedDurationWarningListener : DefaultMinMaxWarningHandler.Tracking, MinMaxChipCallbacks, ParkingTimerListener
