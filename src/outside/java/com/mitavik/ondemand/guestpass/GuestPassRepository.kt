/*
 * Validates a guest pass access code for a zone over the network and gives back an APIResult, not
 * a raw response, because the call runs inside safelyRequestNetworkResult. The connectivity
 * status, Gson and dispatcher that Repo declares are passed in through the constructor.
 */
package com.mitavik.ondemand.guestpass

import com.google.gson.Gson
import com.mitavik.ondemand.api.dataobjects.accesscode.ValidateAccessCodeRequest
import com.mitavik.ondemand.api.dataobjects.accesscode.ValidateAccessCodeResponse
import io.mitavik.api.config.NetworkConfig
import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.shared.repo.safelyRequestNetworkResult
import io.mitavik.api.utils.APIResult
import kotlin.coroutines.CoroutineContext

class GuestPassRepository(
    private val guestPassInterface: GuestPassInterface,
    private val networkConfig: NetworkConfig,
    override val connectivityStatus: ConnectivityStatus,
    override val gson: Gson,
    override val dispatcher: CoroutineContext
) : Repo {

    suspend fun validateAccessCode(
        accessCode: String,
        internalZoneCode: String
    ): APIResult<ValidateAccessCodeResponse> =
        safelyRequestNetworkResult {
            // The endpoint URL and API key are read from NetworkConfig on every call, and the
            // access code and zone code go together in one request body.
            guestPassInterface.validateAccessCode(
                networkConfig.guestPassURL,
                networkConfig.guestPassApiKey,
                ValidateAccessCodeRequest(
                    accessCode,
                    internalZoneCode
                )
            )
        }
}
