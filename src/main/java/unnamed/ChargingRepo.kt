/*
 * Declares the charging data calls the screens use: a live list of ongoing sessions, plus suspend
 * calls that start, stop, cancel or retry a session and that look up prices, plugs and area
 * details. Every suspend call returns ChargingAreaResult, so callers branch on ChargingAreaSuccess
 * or ChargingAreaFailure.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaForMultiChoice
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaPlugs
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionInfoDetails
import net.quarotro.android.chargingrepo.api.dto.ChargingSessionStartedInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.chargingrepo.api.dto.StartChargingRequest

/**
 * The charging sessions and charging areas of the signed-in user.
 */
interface ChargingRepo {

    /**
     * The ongoing charging sessions; kept up to date while collected.
     */
    val ongoingChargings: StateFlow<List<ChargingSessionInfo>>

    /**
     * Each session action takes the session's chargingId and returns no data:
     * ChargingAreaSuccess<Unit> only signals that the call went through.
     */
    suspend fun cancelCharging(chargingId: Long): ChargingAreaResult<Unit>

    suspend fun stopCharging(chargingId: Long): ChargingAreaResult<Unit>

    suspend fun retryCharging(chargingId: Long): ChargingAreaResult<Unit>

    /**
     * Unlike the session actions, starting a session returns the new session's info.
     */
    suspend fun postStartCharging(request: StartChargingRequest): ChargingAreaResult<ChargingSessionStartedInfo>

    /**
     * The end date, the previous parking ticket and the car fields are all optional here, unlike
     * in getEstimatedTimeBasedChargingPrice, where each one is required.
     */
    suspend fun getChargingPrice(
        areaId: Long,
        endDate: Long?,
        previousParkingTickedId: Long?,
        carCountryCode: String?,
        carLicenseNumber: String?,
    ): ChargingAreaResult<ChargingPriceInfo>

    suspend fun getOngoingChargingSessionDetails(chargingId: Long): ChargingAreaResult<ChargingSessionInfoDetails>

    suspend fun getPlugInfo(areaId: Long): ChargingAreaResult<ChargingAreaPlugs>

    suspend fun getChargingAreaFromMultiChoice(areaId: Long): ChargingAreaResult<ChargingAreaForMultiChoice>

    suspend fun getChargingAreaInfo(areaId: Long): ChargingAreaResult<ChargingAreaInfo>

    /**
     * The time-based estimate needs both a start and an end date, plus the battery capacity in kWh
     * and its measurement unit.
     */
    suspend fun getEstimatedTimeBasedChargingPrice(
        areaId: Long,
        previousParkingTickedId: Long,
        startDate: Long,
        endDate: Long,
        batteryCapacityInKwh: Long,
        measurementUnit: String,
        carLicenseNumber: String,
    ): ChargingAreaResult<ChargingPriceInfoEstimate>

    /**
     * Shows the given status for the session until the next poll replaces it.
     */
    fun overrideChargingStatus(
        chargingId: Long,
        overrideWithStatus: ChargingStatus,
    )

    /**
     * The outcome of a charging call: its data, or the failure with the HTTP code or the exception.
     */
    sealed interface ChargingAreaResult<out T> {
        // Because T is covariant, ChargingAreaFailure, typed as ChargingAreaResult<Nothing>, can
        // stand for a failure of any call's result type.
        data class ChargingAreaSuccess<out T>(val data: T) : ChargingAreaResult<T>

        // All three fields default to null, so a failure may carry any mix of code, exception and
        // message, or none of them.
        data class ChargingAreaFailure(
            val code: Int? = null,
            val exception: Throwable? = null,
            val errorMessage: String? = null,
        ) : ChargingAreaResult<Nothing>
    }
}
