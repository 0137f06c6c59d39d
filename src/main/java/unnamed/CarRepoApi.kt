/*
 * Declares the Retrofit endpoints for the account's cars and for vehicle and region lookups by
 * country code. Every call is a suspend function that returns the raw Response, so callers must
 * check success and read the body themselves.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.AllRegionsResponse
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.carrepo.api.dto.MatchingRegionsResponse
import net.quarotro.android.carrepo.api.dto.Vehicle
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CarRepoApi {

    @GET("/android/api/account/cars")
    suspend fun getCars(): Response<List<Car>>

    /**
     * Adding and deleting a car both reply with the full car list rather than the single car.
     */
    @POST("/android/api/account/car")
    suspend fun addCar(
        @Body car: Car
    ): Response<List<Car>>

    @HTTP(method = "DELETE", path = "/android/api/account/car", hasBody = true)
    suspend fun deleteCar(
        @Body car: Car
    ): Response<List<Car>>

    /**
     * Retrofit leaves out a query parameter whose value is null. The Kotlin name regionCode is
     * sent under the stateCode query key.
     */
    @PUT("/android/api/account/car/{licensePlateNumber}")
    suspend fun updateCar(
        @Path("licensePlateNumber") licensePlateNumber: String,
        @Query("countryCode") countryCode: String?,
        @Query("stateCode") regionCode: String?,
        @Body car: Car
    ): Response<Car>

    @GET("/android/api/vehicle/region/{countryCode}/{licensePlate}")
    suspend fun getMatchingRegions(
        @Path("countryCode") countryCode: String,
        @Path("licensePlate") licensePlate: String
    ): Response<MatchingRegionsResponse>

    @GET("/android/api/vehicle/region/{countryCode}")
    suspend fun getAllRegions(
        @Path("countryCode") countryCode: String
    ): Response<AllRegionsResponse>

    @GET("/android/api/vehicle/countryCode/{countryCode}/licenseNumber/{licenseNumber}")
    suspend fun getVehicle(
        @Path("countryCode") countryCode: String,
        @Path("licenseNumber") licenseNumber: String
    ): Response<Vehicle>
}
