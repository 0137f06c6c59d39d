package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.runtime.Composable
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.epclient.web.data.Account
import unnamed.ChargingCallbacks
import unnamed.ChargingInfoState
import unnamed.ChargingOptionItemBuilder
import unnamed.PaymentAccountState
import unnamed.Vehicle

// Adds the plug, charge time, car and payment rows of the charging confirmation without a parking option.
fun chargingWithoutParkingOptionContentBuilder(
    isPlugSelectable: Boolean,
    callbacks: ChargingCallbacks,
    plugStatus: PlugStatusInfo?,
    showDuration: Boolean,
    car: Vehicle?,
    showCarDetails: Boolean,
    isCarEditable: Boolean,
    account: Account?,
    selectedDurationTime: String,
    selectedEndTime: String,
): @Composable ChargingOptionItemBuilder.() -> Unit = {
    val onPlugInfoSelected = if (isPlugSelectable) callbacks::onPlugSelected else null

    items += ChargingInfoState.PlugInfo(
        plugType = plugStatus?.plugType ?: PlugType.UNKNOWN,
        plugName = plugStatus?.name ?: "N/A",
        onPlugSelected = onPlugInfoSelected,
    )

    if (showDuration)
        items += ChargingInfoState.ChargeTimeInfo(
            duration = selectedDurationTime,
            endTime = selectedEndTime
        )

    if (car == null) items += ChargingInfoState.CarInfoUnavailable(
        onCarInfoSelected = callbacks::onCarInfoSelected
    ) else if (showCarDetails) {
        // car is non-null in this branch. With showCarDetails the detailed plate row is added,
        // carrying brand, model, region, plate visibility and isCarEditable; otherwise the shorter
        // CarInfo row shows only plate and nickname. A null car always gets the unavailable row,
        // whatever showCarDetails is. The plug, charge time, car and payment rows are appended to
        // items in that order.
        items += ChargingInfoState.CarInfoPlate(
            onCarInfoSelected = callbacks::onCarInfoSelected,
            nickName = car.nickName,
            brand = car.brand,
            model = car.model,
            isElectric = car.isElectric,
            licenseNumber = car.licenseNumber,
            countryCode = car.countryCode,
            plateRegion = car.plateRegion,
            isPlateVisible = car.isPlateVisible,
            isEditable = isCarEditable
        )
    } else items += ChargingInfoState.CarInfo(
        plate = car.licenseNumber,
        nickName = car.nickName,
        onCarInfoSelected = callbacks::onCarInfoSelected
    )

    if (account == null) items += ChargingInfoState.PaymentInfoUnavailable(
        onPaymentInfoSelected = callbacks::onPaymentInfoSelected
    ) else items += ChargingInfoState.PaymentInfo(
        paymentAccount = PaymentAccountState(account),
        onPaymentInfoSelected = callbacks::onPaymentInfoSelected
    )
}
