/*
 * Fetches permit operator configuration and the permits list through the API client, maps each
 * response to a result type, and caches successful payloads in private state flows. An IOException
 * from either call is logged and turned into NetworkFailure, while other exceptions propagate to
 * the caller. The two calls are independent, so no call order is needed.
 */
package net.quarotro.android.permits.repository.implementation

import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration
import net.quarotro.android.permits.repository.declaration.models.Permits
import unnamed.CrashlyticsLogger
import unnamed.PermitConfigResult
import unnamed.PermitResponseMapper
import unnamed.PermitsApi
import unnamed.PermitsResponseReader
import unnamed.PermitsResult

class PermitsRepoImpl(
    private val permitsClient: PermitsApi,
    private val errorRecorder: CrashlyticsLogger,
    private val permitsResponseReader: PermitsResponseReader,
    private val permitConfigResponseReader: PermitResponseMapper
) {
    /**
     * Each flow is overwritten only when its call succeeds, so a failed or non-success response
     * leaves the last cached value in place.
     */
    private val permitsState: MutableStateFlow<Permits> = MutableStateFlow(Permits())
    private val permitOperatorsState = MutableStateFlow<List<PermitConfiguration>>(emptyList())



    suspend fun getPermitConfiguration(): PermitConfigResult {
        return try {
            val response = permitsClient.getPermitOperators()
            permitConfigResponseReader.toResult(response).also {
                // The mapper's result is returned unchanged whatever its type, and only a Success
                // also replaces the cached configuration.
                if (it is PermitConfigResult.Success) permitOperatorsState.update {
                    _ -> it.permitConfiguration
                }
            }
        }
        catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Get Permit Configuration failed", e)
            PermitConfigResult.NetworkFailure
        }
    }


    suspend fun getPermits(auth: Map<String, String>, accountId: String): PermitsResult {
        return try {
            // The auth map goes out as the hostname header, and accountId is passed as the
            // countryCode argument.
            val response = permitsClient.getPermitsList(hostnameHeader = auth, countryCode = accountId)
            permitsResponseReader.read(response).also {
                if(it is PermitsResult.Success) permitsState.update { _ -> it.permits }
            }
        }
        catch (e: IOException) {
            errorRecorder.logExceptionWithMessage("Get Permits failed", e)
            PermitsResult.NetworkFailure
        }

    }

    interface Factory {
        fun create(): PermitsRepoImpl
    }
}
