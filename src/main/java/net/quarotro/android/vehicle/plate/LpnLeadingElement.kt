package net.quarotro.android.vehicle.plate

import androidx.compose.runtime.Composable
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.LicensePlateData

/**
 * A car's plate as a list row's leading element (declared nowhere; written from the
 * camera-park vehicle list's calls): the plate drawn small, as the vehicle rows draw it. The plates drawn here carry no
 * coat of arms, so [shouldShowCoatOfArms] changes nothing.
 */
fun lpnLeadingElement(car: Car, shouldShowCoatOfArms: Boolean): @Composable () -> Unit = {
    LpnContent(
        object : LicensePlateData {
            override val licenseNumber: String = car.licenseNumber
            override val countryCode: String? = car.carCountryCode
        },
        lpnStyle = LpnStyle.SMALL,
    )
}
