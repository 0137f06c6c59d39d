package net.quarotro.android.camerapark.helpers

import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.toDomainCar
import unnamed.toDtoCar

fun findAccountByParkingUserId(
    parkingUserId: Long,
    accountRepo: AccountStore
): Account {
    // Zero or negative ids skip the repository and return Account.EMPTY directly.
    return if (parkingUserId > 0) {
        // This takes the current flow value only. If accounts have not loaded yet, no match is
        // found and Account.EMPTY is returned.
        val accounts = accountRepo.accountsFlow().value
        accounts.firstOrNull { account ->
            account.parkingUserId == parkingUserId
        } ?: return Account.EMPTY
    } else {
        Account.EMPTY
    }
}

/**
 * Updates a car's ANPR (Automatic Number Plate Recognition) setting.
 *
 * @param enableCameraPark True to enable camera park, false to disable it
 * @param car Selected car to update
 * @param account ParkingAccount associated with the car
 * @param onSuccess Callback for successful API calls
 * @param onFail Callback for failed API calls
 * @param carRepository Car repository
 */
suspend fun updateCameraPark(
    enableCameraPark: Boolean,
    car: Car,
    account: Account,
    onSuccess: (Car) -> Unit,
    onFail: () -> Unit,
    carRepository: CarRepository,
) {
    // Any exception other than cancellation, like any non-Success result, ends in onFail, so
    // callers that are not cancelled get exactly one of the two callbacks.
    try {
        val accountId: Long = account.parkingUserId
        // The copy keeps every other car field and replaces only the anpr property, built from the
        // account's parkingUserId and the requested flag.
        val newCarRequest = car.copy(
            anpr = AdditionalCarProperty(
                accountId,
                enableCameraPark
            )
        )

        when (val result = carRepository.editCar(car.licenseNumber, car.carCountryCode, car.regionCode, newCarRequest.toDomainCar())) {
            is CarRepository.Result.Success -> {
                onSuccess(result.value.toDtoCar())
            }

            else -> {
                onFail()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onFail()
    }
}
