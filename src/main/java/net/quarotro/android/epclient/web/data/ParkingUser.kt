package net.quarotro.android.epclient.web.data

import unnamed.JsonFieldName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingUser(
    val id: Long = 0,
    val email: String? = null,
    @JsonFieldName(name = "sendParkingConfirmationToEmail") val allowConfirmationEmail: Boolean = false,
    @JsonFieldName(name = "expiringParkingSmsReminder") val allowExpiringSms: Boolean = false,
    @JsonFieldName(name = "sendParkingConfirmationToSms") val allowConfirmSms: Boolean = false,
    val anprEnabled: Boolean = false,
    @JsonFieldName(name = "tollingEnabled") val isTollingEnabled: Boolean = false,
    val availableStickerTypes: List<String>? = null,
    @JsonFieldName(name = "deliveryAddress") val address: Address? = Address(),
    val referralProgram: ReferralProgram? = null,
    val productPackage: ProductPackage? = null,
) {
    /**
     * Case-insensitive: "digital" or "Both" also count. False when the list is null, empty or
     * holds only other types.
     */
    val supportsDigitalStickers: Boolean
        get() = availableStickerTypes?.find { digitalStickerTypes.contains(it.uppercase()) } != null

    companion object {
        /**
         * Kept upper case because each entry is upper-cased before it is looked up here.
         */
        private val digitalStickerTypes = listOf("DIGITAL", "BOTH")
    }
}
