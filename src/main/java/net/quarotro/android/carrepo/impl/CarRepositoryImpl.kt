/*
 * Keeps an in-memory list of the user's cars from the car API and exposes it as three state flows:
 * the raw API cars, the same cars mapped to domain cars inside an operation result, and the
 * selected car. Every successful fetch, add, delete and edit ends in updateCarList, which keeps
 * the raw and mapped flows in step. Callers then recompute the selected car from the license
 * number persisted in the key-value store. Each network call is wrapped in a repository result,
 * and unsuccessful HTTP responses become typed errors through toErrorResult, keyed on the server's
 * error code. clear puts all three flows back to their initial states.
 */
package net.quarotro.android.carrepo.impl

import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.AllRegionsResponse
import net.quarotro.android.carrepo.api.dto.ApiHttpError
import net.quarotro.android.carrepo.api.dto.Car as CarApi
import net.quarotro.android.carrepo.api.dto.CarRepositoryException
import net.quarotro.android.carrepo.api.dto.MatchingRegionsResponse
import net.quarotro.android.carrepo.api.dto.Vehicle
import net.quarotro.android.carrepo.models.B2bCarBasedPricingException
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.CarBlacklisted
import net.quarotro.android.carrepo.models.CarNotFoundException
import net.quarotro.android.carrepo.models.CouldNotEditCarWithOngoingParking
import net.quarotro.android.carrepo.models.ErrorBodyCannotBeParsed
import net.quarotro.android.carrepo.models.MaxAllowedCarsReached
import net.quarotro.android.carrepo.models.OtherUnsuccessfulHttpResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AuthorizedActionRefresher
import unnamed.CarRepoApi
import unnamed.CarRepository
import unnamed.Clearable
import unnamed.ContextCoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.OperationResult
import unnamed.VehicleIdentifierImpl
import unnamed.ViewStateProvider2
import unnamed.applyCar
import unnamed.toDomainCar

/**
 * The implementation of [CarRepository]. Encapsulates logic to fetch and cache a car.
 */
class CarRepositoryImpl(
    private val client: CarRepoApi,
    private val local: KeyValueStore2,
    dispatcher: CoroutineDispatcher,
    private val errorRecorder: CrashlyticsLogger,
    userLoggedInRepo: ViewStateProvider2,
    private val errorBodyConverter: Converter<ResponseBody, ApiHttpError>,
) : CarRepository, Clearable {

    /**
     * Runs forceFetchCarList in its own scope on the given dispatcher; the SupervisorJob keeps one
     * failed child from cancelling the scope's other children. clearCache is the only caller of
     * refresh here.
     */
    private val vehiclesRefresher =
        AuthorizedActionRefresher(
            userLoggedInRepo,
            ContextCoroutineScope(dispatcher + SupervisorJob()),
            ::forceFetchCarList
        )

    /**
     * The cached raw cars that every lookup searches; it is replaced as a whole by updateCarList,
     * or emptied by clear.
     */
    private val carList = MutableStateFlow<List<CarApi>>(listOf())
    override val vehiclesFlow = carList.asStateFlow()

    /**
     * Starts as Failure(NotInitialised) until the first fetch. forceFetchCarList moves it to
     * Loading and then to Success via updateCarList, or to Failure.
     */
    private val regionsState =
        MutableStateFlow<OperationResult<List<Car>>>(OperationResult.Error.Failure(CarRepositoryException.NotInitialised))
    override val vehicleListFlow = regionsState.asStateFlow()

    /**
     * Evaluated at construction, after carList exists; the list is still empty then, so the
     * initial selection is null.
     */
    private val activeCarState = MutableStateFlow(resolveActiveCar())
    override val selectedVehicleFlow = activeCarState.asStateFlow()

    override suspend fun editCar(
        plate: String,
        regionCode: String?,
        vehicleTypeCode: String?,
        car: Car
    ): CarRepository.Result<Car> {
        return try {
            // Matching ignores case; regionCode is compared with carCountryCode and
            // vehicleTypeCode with regionCode.
            val carApi = carList.value.find {
                it.licenseNumber.equals(plate, true) &&
                    it.carCountryCode.equals(regionCode, true) &&
                    it.regionCode.equals(vehicleTypeCode, true)
            }
            val editedCarApi = carApi?.let { applyCar(it, car) }

            // No cached match, or applyCar returning null, is reported and logged as
            // CarNotFoundException without any network call.
            if (carApi != null && editedCarApi != null) {
                val response = client.updateCar(
                    plate,
                    regionCode,
                    vehicleTypeCode,
                    editedCarApi
                )
                // A null response from the client is treated the same as a car missing from the
                // cache.
                if (response != null) {
                    val responseCarApi = response.body()
                    if (response.isSuccessful && responseCarApi != null) {
                        // Writes the server's returned version into the cache under the same plate
                        // and codes used for the lookup.
                        replaceCar(plate, regionCode, vehicleTypeCode, responseCarApi)
                        CarRepository.Result.Success(responseCarApi.toDomainCar())
                    } else {
                        response.toErrorResult()
                    }
                } else {
                    val exception = CarNotFoundException()
                    errorRecorder.logException(exception)
                    exception.message
                    CarRepository.Result.Error(exception)
                }
            } else {
                val exception = CarNotFoundException()
                errorRecorder.logException(exception)
                exception.message
                CarRepository.Result.Error(exception)
            }
        } catch (e: Exception) {
            e.message
            CarRepository.Result.Error(e)
        }
    }

    /**
     * A successful response with a null body makes requireNotNull throw, and the catch turns that
     * into Error(e); an unsuccessful response gives Error(null) with no cause.
     */
    override suspend fun fetchVehicle(country: String): CarRepository.Result<AllRegionsResponse> {
        return try {
            val response = client.getAllRegions(country)
            if (response.isSuccessful) {
                val body = requireNotNull(response.body()) { "Could not parse api response body" }
                CarRepository.Result.Success(body)
            } else {
                response.message()
                CarRepository.Result.Error(null)
            }
        } catch (e: Exception) {
            e.message
            CarRepository.Result.Error(e)
        }
    }

    /**
     * A successful response with an empty body is returned as Success(null), which the nullable
     * Vehicle result type allows.
     */
    override suspend fun getVehicleInfo(plate: String, regionCode: String): CarRepository.Result<Vehicle?> {
        return try {
            // The client takes the region before the plate, the reverse of this method's
            // parameters.
            val response = client.getVehicle(regionCode, plate)
            if (response.isSuccessful) {
                CarRepository.Result.Success(response.body())
            } else {
                response.message()
                CarRepository.Result.Error(null)
            }
        } catch (e: Exception) {
            e.message
            CarRepository.Result.Error(e)
        }
    }

    override suspend fun getMatchingRegions(query: String, country: String): CarRepository.Result<MatchingRegionsResponse> {
        return try {
            // Arguments are passed as country then query, the reverse of this method's parameters.
            val response = client.getMatchingRegions(country, query)
            if (response.isSuccessful) {
                CarRepository.Result.Success(requireNotNull(response.body()))
            } else {
                response.message()
                CarRepository.Result.Error(null)
            }
        } catch (e: Exception) {
            e.message
            CarRepository.Result.Error(e)
        }
    }

    override suspend fun deleteVehicle(car: CarApi): CarRepository.Result<List<CarApi>> {
        try {
            val response = client.deleteCar(car)
            if (response.isSuccessful) {
                // The server returns the remaining list; a null body is taken as an empty list and
                // empties the cache.
                val cars = response.body() ?: emptyList()
                updateCarList(cars)
                // Recomputed because the deleted car may have been selected; the selection then
                // falls back to the first remaining car, or to null.
                activeCarState.value = resolveActiveCar()
                return CarRepository.Result.Success(vehiclesFlow.value.toMutableList())
            } else {
                return response.toErrorResult()
            }
        } catch (e: Exception) {
            e.message
            return CarRepository.Result.Error(e)
        }
    }

    override suspend fun addCar(car: CarApi): CarRepository.Result<List<CarApi>> {
        try {
            val response = client.addCar(car)
            if (response.isSuccessful) {
                val cars = response.body() ?: emptyList()
                updateCarList(cars)
                // Must follow updateCarList, because setSelectedLicense resolves against the
                // current list; called earlier, the new car would not be found and the first car
                // would be chosen instead.
                setSelectedLicense(car.licenseNumber)
                return CarRepository.Result.Success(vehiclesFlow.value.toMutableList())
            } else {
                return response.toErrorResult()
            }
        } catch (e: Exception) {
            e.message
            return CarRepository.Result.Error(e)
        }
    }

    override fun setSelectedLicense(licenseNumber: String) {
        // The license is persisted even if no cached car has it; resolveActiveCar then falls back
        // to the first car.
        local.putString(CURRENT_ACTIVE_CAR_NUMBER_KEY, licenseNumber)
        activeCarState.value = resolveActiveCar()
    }

    override fun findVehicle(identifier: VehicleIdentifierImpl): CarApi? {
        val carsInList =
            carList.value.firstOrNull {
                it.licenseNumber.equals(identifier.licenseNumber, true) &&
                    it.carCountryCode.equals(identifier.countryCode, true) &&
                    it.regionCode.equals(identifier.regionCode, true)
            }

        // When there is no exact plate, country and region match, any car with the same plate,
        // ignoring case, is accepted.
        return carsInList ?: findPreselectedVehicle(identifier.licenseNumber)
    }

    override fun findPreselectedVehicle(licencePlate: String): CarApi? {
        return vehiclesFlow.value.firstOrNull { licencePlate.equals(it.licenseNumber, true) }
    }

    override fun clearCache() {
        // Empties nothing itself; it only asks the refresher to run forceFetchCarList.
        vehiclesRefresher.refresh()
    }

    override fun clear() {
        // Restores the same states the fields had at construction.
        regionsState.update { OperationResult.Error.Failure(CarRepositoryException.NotInitialised) }
        carList.update { listOf() }
        activeCarState.update { null }
    }

    suspend fun forceFetchCarList(): CarRepository.Result<List<CarApi>> {
        return try {
            // Set before the request so observers of vehicleListFlow see a pending state during
            // the call.
            regionsState.value = OperationResult.Pending.Loading
            val cars = client.getCars()
            if (cars.isSuccessful) {
                val carList = cars.body() ?: emptyList()
                updateCarList(carList)
                activeCarState.value = resolveActiveCar()
                CarRepository.Result.Success(vehiclesFlow.value.toMutableList())
            } else {
                cars.message()
                val error = RuntimeException(cars.message())
                // The stored failure carries the HTTP message, while the returned result has no
                // cause.
                regionsState.value = OperationResult.Error.Failure(error)
                CarRepository.Result.Error(null)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
            // error result. I/O failures are stored in regionsState but not sent to errorRecorder.
            if (e is CancellationException) throw e
            if (e !is IOException) {
                errorRecorder.logException(e)
            }
            e.message
            regionsState.value = OperationResult.Error.Failure(e)
            CarRepository.Result.Error(e)
        }
    }

    /**
     * Unlike the other lookups, the plate comparison here is case-sensitive. Example: stored "AB1"
     * with cars [CD2, AB1] gives AB1; an unknown stored plate gives CD2; an empty list gives null.
     */
    fun resolveActiveCar(): CarApi? {
        val localSelectedCarLicenseNumber = local.getString(CURRENT_ACTIVE_CAR_NUMBER_KEY)
        return carList.value.firstOrNull { it.licenseNumber == localSelectedCarLicenseNumber }
            ?: carList.value.firstOrNull()
    }

    /** Maps the error body of an unsuccessful response to a typed repository error. */
    fun <T, Converted> Response<T>.toErrorResult(): CarRepository.Result.Error<Converted> {
        // Calling this on a successful response throws IllegalStateException before the try, so
        // that exception is not converted.
        check(!isSuccessful) { "This extension fun is for error responses only." }
        return try {
            // A missing error body or a null conversion throws here, and the outer catch returns
            // ErrorBodyCannotBeParsed.
            val errorBody = errorBodyConverter.convert(errorBody()!!)!!

            val innerError = errorBody.error
            val message = innerError.message
            val code = innerError.code
            try {
                // Known codes map to their own exceptions; for example,
                // MaxAllowedCarsReachedErrorCode yields MaxAllowedCarsReached, and any other code
                // yields OtherUnsuccessfulHttpResponse holding the message and the code.
                when (code) {
                    OnGoingParkingEditCarErrorCode -> CarRepository.Result.Error(CouldNotEditCarWithOngoingParking())
                    MaxAllowedCarsReachedErrorCode -> CarRepository.Result.Error(MaxAllowedCarsReached())
                    CarBlacklistedErrorCode -> CarRepository.Result.Error(CarBlacklisted())
                    B2bCarPricingCodedErrorCode -> CarRepository.Result.Error(B2bCarBasedPricingException())
                    else -> CarRepository.Result.Error(
                        OtherUnsuccessfulHttpResponse("Unsuccessful response: message = $message, code = $code")
                    )
                }
            } catch (e: Exception) {
                val parsed = ErrorBodyCannotBeParsed(e)
                e.message
                CarRepository.Result.Error(parsed)
            }
        } catch (e: Exception) {
            val parsed = ErrorBodyCannotBeParsed(e)
            e.message
            CarRepository.Result.Error(parsed)
        }
    }

    fun updateCarList(carList: List<CarApi>) {
        // The raw list is set first, then its mapped form is published as Success. activeCarState
        // is not touched, so callers that need a new selection call resolveActiveCar themselves.
        this.carList.value = carList
        val mappedCars = carList.map { it.toDomainCar() }
        regionsState.value = OperationResult.Success(mappedCars)
    }

    fun replaceCar(
        plate: String?,
        regionCode: String?,
        vehicleTypeCode: String?,
        car: CarApi
    ) {
        // The matching car is replaced. If the new car is default, every other car gets isDefault
        // false. Example: [A default, B] with B edited to default becomes [A, B default] and then
        // sorts to [B, A].
        carList.value.map {
            if (it.licenseNumber.equals(plate, true) &&
                it.carCountryCode.equals(regionCode, true) &&
                it.regionCode.equals(vehicleTypeCode, true)
            ) {
                car
            } else {
                if (car.isDefault == true) {
                    it.copy(isDefault = false)
                } else {
                    it
                }
            }
        }.sortedWith(DefaultFirstComparator()).let { updateCarList(it) }
    }

    /** Orders the default car before all others. */
    class DefaultFirstComparator : Comparator<CarApi> {
        /**
         * false orders below true, so comparing b to a puts default cars first. With car1 default
         * and car2 not, the result is -1 and car1 comes first. Null cars count as not default, and
         * ties return 0, so sortedWith keeps their existing order.
         */
        override fun compare(car1: CarApi?, car2: CarApi?): Int {
            val a = (car1?.isDefault == true)
            val b = (car2?.isDefault == true)
            return b.compareTo(a)
        }
    }

    companion object {
        /**
         * Key under which the selected car's license number is persisted in local.
         */
        private const val CURRENT_ACTIVE_CAR_NUMBER_KEY = "current.active.car_number"
        private const val OnGoingParkingEditCarErrorCode = 14206
        private const val MaxAllowedCarsReachedErrorCode = 14207
        private const val CarBlacklistedErrorCode = 11367
        private const val B2bCarPricingCodedErrorCode = 14208
    }
}
