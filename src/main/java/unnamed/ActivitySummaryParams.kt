/*
 * Bundles the identifiers, navigation source and flags that the activity summary screen is opened
 * with.
 */
package unnamed

import net.quarotro.android.summary.ui.navigation.Source

data class ActivitySummaryParams(
    val parkingId: Long,
    val parkingUserId: Long,
    val orderParkingId: String?,
    val orderChargingId: String?,
    val navigationSource: Source,
    val shouldNavigateToHome: Boolean,
    val isCharging: Boolean
)
