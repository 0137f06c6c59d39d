package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.android.vehicle.plate.createPlate

/**
 * The body of the charging confirmation's detailed car row (declared nowhere; written from PaymentRowMapper's
 * call, the custom row's content for a CarInfoPlate): the car as the vehicle list item draws it, built the way
 * createPlate builds one (plate, country, the region as the category line, nickname, make, model, the blacklisted car
 * as restricted, the default mark when default vehicles are on), not selected.
 */
fun CarInfoPlateContent(state: ChargingInfoState.CarInfoPlate): @Composable () -> Unit = {
    VehicleListItem(
        createPlate(
            licenseNumber = state.licenseNumber,
            vehicleType = state.countryCode,
            vehicleCategoryLabel = state.regionCode,
            nickname = state.nickname,
            make = state.make,
            model = state.model,
            isEnabled = state.isBlacklisted,
            isDefault = state.isDefault && state.isDefaultVehicleEnabled,
            isSelected = false,
        )
    )
}
