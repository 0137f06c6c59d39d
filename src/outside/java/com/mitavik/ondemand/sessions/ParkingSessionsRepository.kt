/*
 * Starts, reserves and extends parking sessions by turning app-side requests into wire request
 * objects and sending them through ParkingSessionsInterface. Each call is wrapped in
 * safelyFlowNetwork, so callers collect a Flow of Loading states carrying a CreateSessionResponse
 * rather than awaiting one value. All three operations return the same response type.
 */
package com.mitavik.ondemand.sessions

import com.google.gson.Gson
import com.mitavik.ondemand.api.CreateSessionResponse
import com.mitavik.ondemand.api.NewParkingActiveRequest
import com.mitavik.ondemand.api.ReservationActiveRequestWT
import com.mitavik.ondemand.api.ReservationPaymentWT
import com.mitavik.ondemand.api.SessionsActiveRequestWT
import com.mitavik.ondemand.confirmation.ParkingExtensionRequest
import io.mitavik.api.config.NetworkConfig
import io.mitavik.api.shared.models.vehicle.Vehicle
import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.shared.repo.safelyFlowNetwork
import io.mitavik.utils.loading.Loading
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class ParkingSessionsRepository(
    private val parkingSessionsInterface: ParkingSessionsInterface,
    private val networkConfig: NetworkConfig,
    override val connectivityStatus: ConnectivityStatus,
    override val gson: Gson,
    override val dispatcher: CoroutineContext
) : Repo {

    /**
     * Starts a new parking session
     * @param request Request for creating parking session
     */
    suspend fun createParkingSession(request: NewParkingActiveRequest): Flow<Loading<CreateSessionResponse>> =
        safelyFlowNetwork {
            // SessionsActiveRequestWT.from builds the body here, and extension requests use the
            // same factory, so new sessions and extensions share one body format.
            parkingSessionsInterface.createSession(SessionsActiveRequestWT.from(request))
        }

    /**
     * Creates a reservation
     * @param request Request for creating reservations
     */
    suspend fun createReservation(request: NewParkingActiveRequest): Flow<Loading<CreateSessionResponse>> =
        safelyFlowNetwork {
            // The order id arrives as text and is parsed: "42" gives 42, while a null or
            // non-numeric id such as "abc" becomes 0. The source app key comes from NetworkConfig,
            // and the payment and vehicle fields are regrouped into nested objects.
            parkingSessionsInterface.createReservation(
                ReservationActiveRequestWT(
                    request.orderId?.toIntOrNull() ?: 0,
                    networkConfig.sourceAppKey,
                    ReservationPaymentWT(
                        request.selectedBillingMethodId,
                        request.digitalPayPaymentInfo
                    ),
                    Vehicle(
                        request.vehicleId,
                        request.vehicleVrn,
                        request.vehicleVrnState
                    )
                )
            )
        }

    /**
     * Extends parking session's time
     * @param request Request for parking extension
     */
    suspend fun extendParkingSession(request: ParkingExtensionRequest): Flow<Loading<CreateSessionResponse>> =
        safelyFlowNetwork {
            // The session id is passed as its own argument, apart from the body that
            // SessionsActiveRequestWT.from builds from the same request.
            parkingSessionsInterface.extendSession(
                request.parkingSession.id,
                SessionsActiveRequestWT.from(request)
            )
        }
}
