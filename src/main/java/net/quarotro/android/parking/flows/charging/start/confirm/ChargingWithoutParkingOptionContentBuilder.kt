package net.quarotro.android.parking.flows.charging.start.confirm

import androidx.compose.runtime.Composable
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.epclient.web.data.Account
import unnamed.ChargingCallbacks
import unnamed.ChargingInfoState
import unnamed.ChargingListBuilder as ChargingOptionItemBuilder
import unnamed.PaymentAccountState
import unnamed.Vehicle2 as Vehicle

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
        onPlugInfoSelected = onPlugInfoSelected,
    )

    if (showDuration)
        items += ChargingInfoState.ChargeTimeInfo(
            durationTime = selectedDurationTime,
            endTime = selectedEndTime
        )

    if (car == null) items += ChargingInfoState.CarInfoUnavailable(
        onCarInfoSelected = callbacks::onCarInfoSelected
    ) else if (showCarDetails) {
        // The car is the confirmation's selected Vehicle2; its plate row takes CarInfoPlate's fields
        // (region = the state code; brand is the make; isElectric and plate visibility have no field on either side),
        // and isCarEditable is the default-vehicle flag the page hands (the compiled body passes the handler's
        // default-vehicle setting here).
        // car is non-null in this branch. With showCarDetails the detailed plate row is added,
        // carrying brand, model, region, plate visibility and isCarEditable; otherwise the shorter
        // CarInfo row shows only plate and nickname. A null car always gets the unavailable row,
        // whatever showCarDetails is. The plug, charge time, car and payment rows are appended to
        // items in that order.
        items += ChargingInfoState.CarInfoPlate(
            onCarInfoSelected = callbacks::onCarInfoSelected,
            nickname = car.nickName,
            make = car.make,
            model = car.model,
            isBlacklisted = car.isBlacklisted,
            licenseNumber = car.licenseNumber,
            countryCode = car.countryCode,
            regionCode = car.carStateCode,
            isDefault = car.isDefault,
            isDefaultVehicleEnabled = isCarEditable
        )
    } else items += ChargingInfoState.CarInfo(
        licenseNumber = car.licenseNumber,
        nickName = car.nickName,
        onCarInfoSelected = callbacks::onCarInfoSelected
    )

    if (account == null) items += ChargingInfoState.PaymentInfoUnavailable(
        onPaymentInfoSelected = callbacks::onPaymentInfoSelected
    ) else items += ChargingInfoState.PaymentInfo(
        state = PaymentAccountState(account),
        onPaymentInfoSelected = callbacks::onPaymentInfoSelected
    )
}
