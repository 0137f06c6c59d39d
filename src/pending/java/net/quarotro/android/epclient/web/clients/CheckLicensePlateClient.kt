package net.quarotro.android.epclient.web.clients

import net.quarotro.android.epclient.web.data.Vehicle
import net.quarotro.android.parking.flows.common.network.models.Parking
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Every path here is built from the constants in Www, so changing V1 moves all of these endpoints
 * together.
 */
interface CheckLicensePlateClient {

    /**
     * Kept at runtime, but it is used here only to hold the path constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Www {
        companion object {
            /**
             * With no trailing slash, VEHICLE becomes "android/api/vehicle" and the paths below
             * each add their own leading slash.
             */
            const val V1 = "android/api"
            const val VEHICLE = "$V1/vehicle"

        }
    }


    // Get data stored for given license plate
    @GET("${Www.VEHICLE}/countryCode/{countryCode}/licenseNumber/{licenseNumber}")
    fun getVehicleData(@Path("countryCode") countryCode: String, @Path("licenseNumber") licenseNumber: String): Observable<Response<Vehicle>>

    // Updates the license plate of the given parking
    @POST("${Www.V1}/parking/{id}/licenseplate/{licenseNumber}")
    fun updateLicensePlate(@Path("id") parkingId: Long, @Path("licenseNumber") licenseNumber: String): Observable<Response<Parking>>
}
