/*
 * Defines a sealed set of display states for charging info rows: plug, charge time, payment and
 * car details, a vehicle plate card, and unavailable variants for payment and car. Most variants
 * carry a nullable selection callback, but the two unavailable variants require a non-null one.
 * CarInfoPlate also implements VehicleCardData by overriding its fields, with changeable
 * defaulting to false.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugType

sealed class ChargingInfoState {


    data class PlugInfo(
        val plugType: PlugType,
        val plugName: String,
        val onPlugInfoSelected: (() -> Unit)?
    ): ChargingInfoState()

    data class ChargeTimeInfo(
        val durationTime: String,
        val endTime: String
    ): ChargingInfoState()

    data class PaymentInfo(
        val state: PaymentAccountInfo,
        val onPaymentInfoSelected: (() -> Unit)?
    ): ChargingInfoState()

    /**
     * Unlike PaymentInfo, the callback here is non-null, so a handler is always supplied.
     */
    data class PaymentInfoUnavailable(
        val onPaymentInfoSelected: () -> Unit,
    ): ChargingInfoState()

    data class CarInfo(
        val licenseNumber: String,
        val nickName: String?,
        val onCarInfoSelected: (() -> Unit)?
    ): ChargingInfoState()

    data class CarInfoPlate(
        val onCarInfoSelected: (() -> Unit)?,
        override val nickname: String?,
        override val make: String?,
        override val model: String?,
        override val isBlacklisted: Boolean,
        override val licenseNumber: String,
        override val countryCode: String?,
        override val regionCode: String?,
        override val isDefault: Boolean,
        override val isDefaultVehicleEnabled: Boolean,
        override val changeable: Boolean = false,
        ) : ChargingInfoState(), VehicleCardData

    data class CarInfoUnavailable(
        val onCarInfoSelected: () -> Unit,
    ): ChargingInfoState()
}
