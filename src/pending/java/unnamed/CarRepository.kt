package unnamed

import net.quarotro.android.carrepo.models.Car
import kotlinx.coroutines.flow.StateFlow

/**
 * Vehicle storage and lookup; suspend calls return Any? results.
 */
interface CarRepository {

    /**
     * Error may hold a null exception, so callers cannot assume a cause.
     */
    abstract class Result<T> {

        class Error<T>(@JvmField val exception: Exception?) : Result<T>()

        class Success<T>(@JvmField val value: T) : Result<T>()
    }

    suspend fun addVehicle(car: net.quarotro.android.carrepo.api.dto.Car): Any?

    fun clearCache()

    suspend fun deleteVehicle(car: net.quarotro.android.carrepo.api.dto.Car): Any?

    suspend fun fetchVehicle(vehicleId: String): Any?

    @Deprecated(
        message = "Deprecated to avoid matching preselected vehicle to vehicle with the same license plate number but different region and/or country code.",
        replaceWith = ReplaceWith("navigateToVehicleSelection(persistSelectedVehicle = persistSelectedVehicle, preselectedVehicle = VehicleIdentifier(licenseNumber = preselectedLpn, countryCode = null, regionCode = null),)")
    )
    /**
     * Matches only by plate number, so cars with the same plate but a different country or region
     * can be confused.
     */
    fun findPreselectedVehicle(lpn: String): net.quarotro.android.carrepo.api.dto.Car?

    fun findVehicle(vehicleIdentifier: VehicleIdentifierImpl): net.quarotro.android.carrepo.api.dto.Car?

    fun getVehicleListFlow(): StateFlow<List<Car>>

    /**
     * Emits the selected car; the list flows below emit whole lists.
     */
    fun getSelectedVehicleFlow(): StateFlow<Car>

    fun getVehiclesFlow(): StateFlow<List<Car>>

    suspend fun registerVehicle(licenseNumber: String, countryCode: String): Any?

    suspend fun searchVehicles(licenseNumber: String, countryCode: String): Any?

    fun setSelectedLicense(license: String)

    suspend fun updateVehicle(vehicleId: String, countryCode: String?, regionCode: String?, car: Car): Any?
}
