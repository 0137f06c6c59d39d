/*
 * Holds a parking user's profile for JSON binding. Some JSON key names are mapped onto differently
 * named properties, and every property has a default, so an instance can still be built when keys
 * are missing.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingUser(
    val id: Long = 0,
    val email: String? = null,
    @Json(name = "sendParkingConfirmationToEmail") val allowConfirmationEmail: Boolean = false,
    @Json(name = "expiringParkingSmsReminder") val allowExpiringSms: Boolean = false,
    @Json(name = "sendParkingConfirmationToSms") val allowConfirmSms: Boolean = false,
    val anprEnabled: Boolean = false,
    @Json(name = "tollingEnabled") val isTollingEnabled: Boolean = false,
    val availableStickerTypes: List<String>? = null,
    @Json(name = "deliveryAddress") val address: Address? = Address(),
    val referralProgram: ReferralProgram? = null,
    val productPackage: ProductPackage? = null,
) {
    /**
     * True only when some listed sticker type, after upper-casing, is DIGITAL or BOTH, so "Both"
     * also counts; a null or empty list gives false.
     */
    val supportsDigitalStickers: Boolean
        get() = availableStickerTypes?.find { digitalStickerTypes.contains(it.uppercase()) } != null

    companion object {
        private val digitalStickerTypes = listOf("DIGITAL", "BOTH")
    }
}
