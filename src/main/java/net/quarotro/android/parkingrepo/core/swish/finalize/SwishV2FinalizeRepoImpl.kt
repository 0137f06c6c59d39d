package net.quarotro.android.parkingrepo.core.swish.finalize

import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import unnamed.ParkingResponseMappers
import unnamed.SwishFinalizeApi
import unnamed.toUiState

class SwishV2FinalizeRepoImpl(
    private val responseHandler: ParkingCoreResponseHandler,
    private val client: SwishFinalizeApi
) {
    /**
     * Builds the nested request body, sends it through the handler with the started parking's mapper, and
     * converts the result to a UI state.
     */
    suspend fun finalizeParking(
        billingAccountId: Long,
        authorizationInitReference: String,
        stateKey: String
    ) = (responseHandler.fetchHandlingExceptions(ParkingResponseMappers.bodyToParkingResponse) {
        client.finalize(
            SwishFinalizeRequest(
                Reference(
                    authorizationInitReference = authorizationInitReference,
                    billingAccountId = billingAccountId,
                    stateKey = stateKey
                )
            )
        )
    }).toUiState()
}
