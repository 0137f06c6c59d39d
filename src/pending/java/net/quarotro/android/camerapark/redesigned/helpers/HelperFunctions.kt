package net.quarotro.android.camerapark.redesigned.helpers

import java.util.Locale
import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStore
import unnamed.CarRepository

fun findAccountByParkingUserId(parkingUserId: Long, accountRepo: AccountStore): Account {
    // Zero or negative ids never match an account and go straight to the empty result.
    if (parkingUserId > 0) {
        val accounts = accountRepo.accountsFlow().value
        for (account in accounts) {
            if (account.parkingUserId == parkingUserId) {
                return account
            }
        }
    }
    // Callers get Account.EMPTY instead of null when nothing matches.
    return Account.EMPTY
}

fun capitalizeFirst(s: String): String {
    return if (s.isNotEmpty()) {
        s[0].let { firstChar ->
            val capitalized = if (firstChar.isLowerCase()) {
                // Locale.ROOT keeps the result the same whatever the device locale is.
                firstChar.titlecase(Locale.ROOT)
            } else {
                firstChar.toString()
            }
            capitalized + s.substring(1)
        }
    } else {
        // An empty string comes back unchanged, so s[0] is never read on it.
        s
    }
}

suspend fun updateCameraPark(
    isActive: Boolean,
    car: Car,
    account: Account,
    onSuccess: (Car) -> Unit,
    onFailure: () -> Unit,
    carRepository: CarRepository
) {
    try {
        val updatedProperty = AdditionalCarProperty(
            parkingUserId = account.parkingUserId,
            isPark = isActive
        )
        // Only the additional property is replaced; every other field of the car is copied as is.
        val updatedCar = car.copy(additionalProperty = updatedProperty)

        when (val result = carRepository.deleteVehicle(updatedCar)) {
            is CarRepository.Result2.Success -> {
                onSuccess(result.value)
            }
            else -> {
                onFailure()
            }
        }
    } catch (e: Exception) {
        onFailure()
    }
}
