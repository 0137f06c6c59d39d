/*
 * Models the outcome of a parking request as a sealed set of cases. The cases are an
 * authentication step with its URL and payment reference, a success carrying the parking and
 * whether the warning time was adjusted, an error with optional parameters, or a local-parker case
 * naming a package to change to.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.PackageName
import net.quarotro.android.parking.flows.common.network.models.Parking

@Deprecated(message = "Make and use a custom response instead for each flow. GenericParkingResponse should be internal for the ParkingRepoImpl or die.")
sealed interface ParkingResponse {
    data class AuthNeeded(val url: String, val paymentProcessRef: String) : ParkingResponse
    data class Success(val parking: Parking, val warningTimeAdjusted: Boolean) : ParkingResponse
    /**
     * Error and LocalParker both satisfy TimestampProvider by returning their code, so
     * getTimestamp yields the code value.
     */
    data class Error(val code: Long, val message: String, val params: Params?) : ParkingResponse, TimestampProvider {
        override fun getTimestamp(): Long = code

        /**
         * Every field is nullable, so any of these may be absent for a given error.
         */
        data class Params(
            val changeProductPackageId: Long?,
            val startOfTaxableTime: Long?,
            val endOfTaxableTime: Long?,
            val previousParkingEndDate: String?,
            val preventMinutes: Int?
        )
    }
    /**
     * message defaults to an empty string when not given.
     */
    data class LocalParker(val changeToPackageId: Long, val packageName: PackageName, val code: Long, val message: String = "") : ParkingResponse,
        TimestampProvider {
        override fun getTimestamp(): Long = code
    }
}
