/*
 * One function object serves three callbacks, chosen by kind. Each branch casts target and the
 * argument to the types it expects, so a kind paired with the wrong target or argument fails with
 * a ClassCastException. Kind 0 reports a history error, kind 1 turns a Swish modify response into
 * a ParkingResponse, and every other kind passes an updated car to a vehicle-management handler.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import net.quarotro.android.activity.history.HistoryAction
import net.quarotro.android.activity.history.HistoryViewModel
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parkingrepo.core.swish.modify.SwishModifyResponse
import net.quarotro.android.parkingrepo.core.swish.modify.SwishV2UpdateParkingRepo
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as HistoryViewModel
                val error = p1 as String
                viewModel.handleCommand(HistoryAction.ReportError(error))
                // Kind 0 and the fallback branch return Unit; only kind 1 returns a value.
                return Unit
            }
            1 -> {
                val repo = target as SwishV2UpdateParkingRepo
                val response = p1 as SwishModifyResponse
                val parking = response.modifiedParking
                val authorizationReference = response.authorizationReference
                val redirectUrl = response.redirectUrl
                val result: Any
                // Cases are checked in order: a modified parking wins over any authorization data;
                // authorization is used only when it is required and both redirectUrl and
                // authorizationReference are non-blank; anything else becomes a generic error.
                if (parking != null) {
                    // The second flag is true only when the parking's warning equals
                    // END_TIME_ADJUSTED, for example false for a null warning.
                    result = ParkingResponse.Success(parking, "END_TIME_ADJUSTED" == parking.warning)
                } else if (response.authorizationRequired && redirectUrl != null && !redirectUrl.isBlank()
                    && authorizationReference != null && !authorizationReference.isBlank()
                ) {
                    val url = redirectUrl.takeIf { !it.isBlank() }
                        ?: throw JsonDataException("redirectUrl is missing or blank")
                    val reference = authorizationReference.takeIf { !it.isBlank() }
                        ?: throw JsonDataException("authorizationReference is missing or blank")
                    result = ParkingResponse.AuthNeeded(url, reference)
                } else {
                    // With no parking and no usable authorization data, the error carries the
                    // generic error code, the helper's generic message and null as its third
                    // argument.
                    val textProvider = repo.errorHelper
                    result = ParkingResponse.Error(ParkingError.ERROR_GENERIC.code, textProvider.getGenericErrorMessage(), null)
                }
                return result
            }
            else -> {
                // Any kind other than 0 and 1 lands here, not only kind 2.
                val handler = target as VehicleManagementResultHandler
                val car = p1 as Car
                handler.invoke(VehicleManagementResult.SuccessfullyUpdated(car))
                return Unit
            }
        }
    }
}
