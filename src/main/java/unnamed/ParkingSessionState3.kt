/*
 * Exposes read-only session state: two Long times, four Boolean flags and an immutable message
 * list. It also has a nullable offer, currency and location, plus settings, brand, zone name, and
 * payment and vehicle data.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.mobile.one_app_brand.OneAppBrand

interface ParkingSessionState3 {
    val paymentInfo: VehicleListItemContentData
    val messages: ImmutableList<String>
    val vehicleInfo: CreditsState
    val startTime: Long
    val endTime: Long
    val isEnabled: Boolean
    val isActive: Boolean
    val isPaused: Boolean
    val isExtended: Boolean
    val offer: PaymentState?
    val settings: AccountUiState
    val brand: OneAppBrand
    val currency: String?
    val location: PaymentNote?
    val zoneName: String
}
