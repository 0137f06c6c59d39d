package net.quarotro.android.carrepo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A vehicle of the account as the app works with it; toDomainCar builds it from the API car and
 * applyCar writes it back. vehicleType holds the plate's country code and vehicleCategory its
 * region (state) code.
 */
@Parcelize
data class Car(
    val licenseNumber: String,
    val vehicleType: String? = null,
    val vehicleCategory: String? = null,
    val nickname: String? = null,
    val carMaker: String? = null,
    val model: String? = null,
    val isElectric: Boolean? = null,
    val autoPayFeature: ParkingUserFeature? = null,
    val reservationFeature: ParkingUserFeature? = null,
    val formattedLicenseNumber: String? = null,
    val isEnabled: Boolean = false,
    val isDefault: Boolean = false,
    val permitFeature: ParkingUserFeature? = null,
) : Parcelable
