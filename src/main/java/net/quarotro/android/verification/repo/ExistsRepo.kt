package net.quarotro.android.verification.repo

import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import net.quarotro.android.verification.model.ExistsV2Request
import net.quarotro.android.verification.model.ExistsV2Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.LoadResult
import unnamed.ParkingRegistrationApi

class ExistsRepo(
    private val registrationClient: ParkingRegistrationApi,
    private val dispatcher: CoroutineDispatcher
) : ErrorProvider {

    override val errorFlow = dispatcher

    /**
     * Each call builds a new request from the given contact method; nothing is cached between
     * calls.
     */
    fun existsV2(contactMethod: String): Flow<LoadResult<ExistsV2Response>> {
        // Network errors go through the default handling, since no unknownError is given, and are
        // reported through this repo's errorFlow.
        return safelyFlowNetwork(unknownError = null) {
            registrationClient.existsV2(ExistsV2Request(contactMethod))
        }
    }
}
