/*
 * Declares the contract for a vehicle store. Suspend calls that add, delete, fetch or edit
 * vehicles or look up regions report their outcome as a nested Result. Current state is exposed
 * through StateFlows that hold whole lists or the selected car. Add and delete return the
 * resulting car list rather than the single car. Plain functions cover cache clearing, selection
 * by license and synchronous lookups.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.carrepo.api.dto.AllRegionsResponse
import net.quarotro.android.carrepo.api.dto.MatchingRegionsResponse
import net.quarotro.android.carrepo.api.dto.Vehicle

/**
 * Vehicle storage and lookup; suspend calls return a [Result].
 */
interface CarRepository {

    /**
     * Holds either a value or a failure; Error allows a null exception, so callers must not assume
     * a cause is present.
     */
    sealed class Result<T> {

        class Error<T>(@JvmField val exception: Exception?) : Result<T>()

        class Success<T>(@JvmField val value: T) : Result<T>()
    }

    suspend fun addCar(car: net.quarotro.android.carrepo.api.dto.Car): Result<List<net.quarotro.android.carrepo.api.dto.Car>>

    fun clearCache()

    suspend fun deleteVehicle(car: net.quarotro.android.carrepo.api.dto.Car): Result<List<net.quarotro.android.carrepo.api.dto.Car>>

    suspend fun fetchVehicle(country: String): Result<AllRegionsResponse>

    @Deprecated(
        message = "Deprecated to avoid matching preselected vehicle to vehicle with the same license plate number but different region and/or country code.",
        replaceWith = ReplaceWith("navigateToVehicleSelection(persistSelectedVehicle = persistSelectedVehicle, preselectedVehicle = VehicleIdentifier(licenseNumber = preselectedLpn, countryCode = null, regionCode = null),)")
    )
    fun findPreselectedVehicle(lpn: String): net.quarotro.android.carrepo.api.dto.Car?

    fun findVehicle(vehicleIdentifier: VehicleIdentifierImpl): net.quarotro.android.carrepo.api.dto.Car?

    val vehicleListFlow: StateFlow<OperationResult<List<Car>>>

    /**
     * Emits the selected car; the list flows emit whole lists.
     */
    val selectedVehicleFlow: StateFlow<net.quarotro.android.carrepo.api.dto.Car?>

    val vehiclesFlow: StateFlow<List<net.quarotro.android.carrepo.api.dto.Car>>

    suspend fun getVehicleInfo(plate: String, regionCode: String): Result<Vehicle?>

    suspend fun getMatchingRegions(query: String, country: String): Result<MatchingRegionsResponse>

    fun setSelectedLicense(license: String)

    /**
     * Unlike the other mutations, returns the single edited model Car rather than a dto list; the
     * region and vehicle type codes may be null.
     */
    suspend fun editCar(plate: String, regionCode: String?, vehicleTypeCode: String?, car: Car): Result<Car>
}
