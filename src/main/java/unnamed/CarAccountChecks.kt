/*
 * Builds fixed car, vehicle-state and account values from one base car, plus two checks on a
 * vehicle list state that report whether an account supports payment devices or ANPR.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ParkingUser

val defaultId: Int = 0

val dummyCar: Car = Car("TEST234", "Br", nickName = "Dummy Nick Name")

val dummyAnprVehicle: CarState2 =
    CarState2(
        dummyCar.copy(anpr = AdditionalCarProperty(enable = true)),
        false,
        false,
    )

val dummyNonAnprCar: Car =
    dummyCar.copy(anpr = AdditionalCarProperty(enable = false))

val dummyParkingUser: ParkingUser = ParkingUser(anprEnabled = true)

val dummyAccount: Account =
    Account(
        parkingUser = dummyParkingUser,
        name = "Dummy Account",
        type = "PRIVATE",
        status = "ACTIVE",
    )

/**
 * A US brand always gives true without looking at accounts; otherwise true only when at least one
 * account has a payment device, so an empty account list gives false.
 */
fun VehicleListUiState2.hasPaymentDeviceAccount(): Boolean = if (OneAppBrandUtils.isUsBrand(brand)) {
    true
} else {
    allAccounts.any { it.hasPaymentDevice() }
}

fun VehicleListUiState2.hasAnprAccount(): Boolean = if (OneAppBrandUtils.isUsBrand(brand)) {
    true
} else {
    // Swish accounts never count, even when their parking user has ANPR enabled; an empty list
    // gives false.
    allAccounts.any { it.parkingUser.anprEnabled && !it.isSwish() }
}
