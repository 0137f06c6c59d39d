package unnamed

import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.carrepo.models.ParkingUserFeature
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.common.network.models.PaymentType

/**
 * The first check that holds wins, so an account passing several checks takes the earliest type in
 * this list. Both MobilePay checks give MOBILE_PAY, and an account passing none gives NONE.
 */
fun Account.toPaymentType(): PaymentType {
    return when {
        isPaypal() -> PaymentType.PAYPAL
        isMobilePay() -> PaymentType.MOBILE_PAY
        isMobilePaySubscription() -> PaymentType.MOBILE_PAY
        isCreditCard() -> PaymentType.CREDIT_CARD
        isIDeal() -> PaymentType.IDEAL
        isStrex() -> PaymentType.STREX
        isVippsMobilePaySubscription() -> PaymentType.VIPPS_MOBILE_PAY_SUBSCRIPTION
        isSwish() -> PaymentType.SWISH
        isSepa() -> PaymentType.SEPA
        isAfterPay() -> PaymentType.AFTER_PAY
        isTelcoBilling() -> PaymentType.TELCO_BILLING
        else -> PaymentType.NONE
    }
}

fun Car.toCarModelFromDto(): VehicleIdentifierImpl =
    VehicleIdentifierImpl(
        licenseNumber = licenseNumber,
        countryCode = carCountryCode,
        regionCode = regionCode
    )

/**
 * The domain car's vehicleType and vehicleCategory fill the identifier's country and region codes,
 * just as carCountryCode and regionCode do for the DTO above.
 */
fun net.quarotro.android.carrepo.models.Car.toCarModel(): VehicleIdentifierImpl =
    VehicleIdentifierImpl(
        licenseNumber = licenseNumber,
        countryCode = vehicleType,
        regionCode = vehicleCategory
    )

fun Car.toDomainCar(): net.quarotro.android.carrepo.models.Car {
    return net.quarotro.android.carrepo.models.Car(
        licenseNumber = licenseNumber,
        vehicleType = carCountryCode,
        vehicleCategory = regionCode,
        nickname = nickName,
        carMaker = make,
        model = model,
        isElectric = isElectricVehicle,
        autoPayFeature = anpr?.let {
            // A feature without a parkingUserId becomes null even when enabled; the reservation
            // and permit features below do the same. A null isBlacklisted or isDefault counts as
            // false.
            val parkingUserId = it.parkingUserId
            if (parkingUserId != null) {
                ParkingUserFeature(
                    parkingUserId,
                    it.enable
                )
            } else null
        },
        reservationFeature = carpoolRent?.let {
            val parkingUserId = it.parkingUserId
            if (parkingUserId != null) {
                ParkingUserFeature(
                    parkingUserId,
                    it.enable
                )
            } else null
        },
        formattedLicenseNumber = this.licenseNumberWithSeparators,
        isEnabled = isBlacklisted == true,
        isDefault = isDefault == true,
        permitFeature = this.tolling?.let {
            val parkingUserId = it.parkingUserId
            if (parkingUserId != null) {
                ParkingUserFeature(parkingUserId, it.enable)
            } else null
        }
    )
}

fun net.quarotro.android.carrepo.models.Car.toDtoCar(): Car {
    // This blank car supplies every field that applyCar leaves untouched; the empty license number
    // is always overwritten.
    val oldCar = Car(licenseNumber = "", carCountryCode = null)
    return applyCar(oldCar, this)
}

fun applyCar(
    oldCar: Car,
    car: net.quarotro.android.carrepo.models.Car,
): Car {
    // copy keeps every oldCar field the domain car has no counterpart for, so overlaying onto a
    // stored DTO preserves them. A null domain feature clears that DTO property.
    return oldCar.copy(
        carCountryCode = car.vehicleType,
        regionCode = car.vehicleCategory,
        licenseNumber = car.licenseNumber,
        nickName = car.nickname,
        isElectricVehicle = car.isElectric,
        anpr = car.autoPayFeature?.let {
            AdditionalCarProperty(
                parkingUserId = it.parkingUserId,
                enable = it.enable
            )
        },
        carpoolRent = car.reservationFeature?.let {
            AdditionalCarProperty(
                parkingUserId = it.parkingUserId,
                enable = it.enable
            )
        },
        tolling = car.permitFeature?.let {
            AdditionalCarProperty(
                parkingUserId = it.parkingUserId,
                enable = it.enable
            )
        },
        licenseNumberWithSeparators = car.formattedLicenseNumber,
        isBlacklisted = car.isEnabled,
        isDefault = car.isDefault
    )
}
