/*
 * Wraps each remote call of the BMW connected-vehicle API in an asynchronous Retrofit request and
 * turns its outcome into a callback on one of the nested listeners. Every public method builds a
 * Call from the shared bmwInterface proxy and enqueues it. A 2xx reply goes to onSuccess; any
 * other status, or a transport failure, goes to onError. The repo stores no session state: the
 * auth methods return the token through a listener, and the caller must pass that token into each
 * later method. For non-2xx replies, the error text always comes from PMUtil.getErrorMessage.
 */
package com.mitavik.android.client.api.repo

import android.content.Context

import com.mitavik.android.client.api.BMWAuthResponse
import com.mitavik.android.client.api.BMWConnectedDetailsResponse
import com.mitavik.android.client.api.BMWSignupResponse
import com.mitavik.android.client.api.interfaces.BMWInterface
import com.mitavik.android.client.models.BMWConnectedDisconnectRequest
import com.mitavik.android.client.models.BMWConnectedPairVehiclesRequest
import com.mitavik.android.client.models.BMWConnectedStatusResponse
import com.mitavik.android.client.models.BMWLoginPairingResponse
import com.mitavik.android.client.models.BMWVehicleUpdateRequest
import com.mitavik.android.client.utils.PMUtil

import io.mitavik.api.providers.APIInjectorUtils

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BMWConnectedRepo(context: Context) {

    /**
     * Built once per repo from the Retrofit instance that APIInjectorUtils returns for this
     * context, and shared by every method; each method still creates its own Call, so one request
     * never reuses another's.
     */
    private val bmwInterface = APIInjectorUtils.getBMWRetroFit(context)
        .create(BMWInterface::class.java)


    /**
     * Requests a token with the client_credentials grant, so no user credentials are sent. The
     * literal arguments are positional, so their order must match the parameters of
     * getAuthTokenUsingClientCredentials.
     */
    fun getBMWConnectedAuthUsingClientCredentials(callback: BMWConnectedAuthSessionListener) {
        bmwInterface.getAuthTokenUsingClientCredentials("application/x-www-form-urlencoded", "client_credentials", "CLIENT_CREDENTIALS_CLIENT_ID", "CLIENT_CREDENTIALS_CLIENT_SECRET", "Api2 BMW")
            .enqueue(object : Callback<BMWAuthResponse> {
                override fun onResponse(
                    call: Call<BMWAuthResponse>,
                    response: Response<BMWAuthResponse>
                ) {
                    // Success means an HTTP status from 200 to 299. The body can still be null
                    // there, for example on an empty 204 reply, which is why the listener takes a
                    // nullable response.
                    return if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<BMWAuthResponse>, t: Throwable) {
                    // A failure whose Throwable has no message reports the Throwable's own
                    // description, so onError is still reached.
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Same flow as the client-credentials request, but with the password grant. The user's
     * username and password go in the form body together with the client id and secret pair.
     */
    fun getBMWConnectedAuthUsingPasswordCredentials(
        username: String,
        password: String,
        callback: BMWConnectedAuthSessionListener
    ) {
        bmwInterface.getAuthTokenUsingPasswordCredentials("application/x-www-form-urlencoded", "password", username, password, "PASSWORD_CLIENT_ID", "PASSWORD_CLIENT_SECRET", "Api2 BMW")
            .enqueue(object : Callback<BMWAuthResponse> {
                override fun onResponse(
                    call: Call<BMWAuthResponse>,
                    response: Response<BMWAuthResponse>
                ) {
                    return if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<BMWAuthResponse>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }


    fun getBMWConnectedSignupUrl(
        token: String,
        callback: BMWConnectedSignupListener
    ) {
        // The token is passed through unchanged, and nothing here adds a scheme prefix, so the
        // caller must supply the exact value the endpoint expects.
        bmwInterface.getSignupUrl(token)
            .enqueue(object : Callback<BMWSignupResponse> {
                override fun onResponse(
                    call: Call<BMWSignupResponse>,
                    response: Response<BMWSignupResponse>
                ) {
                    return if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<BMWSignupResponse>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Sends state, authCode and the newCustomer flag in one call. Non-2xx replies and failures
     * reach only onError, and onSuccess may receive null when the reply has no body.
     */
    fun getBMWConnectedDetails(
        token: String,
        provider: String,
        state: String,
        authCode: String,
        newCustomer: Boolean,
        callback: BMWConnectedDetailsListener
    ) {
        bmwInterface.getBMWCustomerDetails(token, provider, state, authCode, newCustomer)
            .enqueue(object : Callback<BMWConnectedDetailsResponse> {
                override fun onResponse(
                    call: Call<BMWConnectedDetailsResponse>,
                    response: Response<BMWConnectedDetailsResponse>
                ) {
                    return if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<BMWConnectedDetailsResponse>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * The reply type is a bare ResponseBody, so it is never parsed into a model, and the listener
     * receives a plain String in every case.
     */
    fun getBMWConnectedLoginPairingData(
        token: String,
        userId: String,
        userpassword: String,
        provider: String,
        username: String,
        externalState: String,
        callback: BMWConnectedGenericListener
    ) {
        bmwInterface.connectUserToBMW(token, userId, userpassword, provider, username, externalState)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Even on success, the string passed on is whatever PMUtil.getErrorMessage
                    // derives from the response, not a parsed body.
                    if (response.isSuccessful) {
                        callback.onSuccess(PMUtil.getErrorMessage(response))
                    } else if (PMUtil.getErrorMessage(response) == "User is already connected") {
                        // An already connected user is reported as success
                        callback.onSuccess(PMUtil.getErrorMessage(response))
                    } else {
                        // The comparison above is exact and case-sensitive, so a message that
                        // differs from "User is already connected" in case, spacing or punctuation
                        // ends up here as an error.
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Headers are sent as a map rather than fixed values. The token goes into Authorization
     * exactly as given, so a value such as "Bearer abc" must arrive complete from the caller.
     */
    fun updateBMWConnectedPairVehicles(
        token: String,
        request: BMWConnectedPairVehiclesRequest,
        callback: BMWConnectedGenericListener
    ) {
        // A new map is built on each call, so headers from one request never carry over into
        // another.
        val headers = HashMap<String, String>()

        headers["Authorization"] = token
        headers["Content-Type"] = "application/json"

        bmwInterface.pairVehicles(headers, request)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    return if (response.isSuccessful) {
                        // As in the pairing call, a successful reply is reported with the
                        // PMUtil.getErrorMessage string rather than a body.
                        callback.onSuccess(PMUtil.getErrorMessage(response))
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    fun getBMWConnectedStatus(
        token: String,
        userId: String,
        callback: BMWConnectedStatusListener
    ) {
        // userId selects whose connection status is read. A body-less 2xx reply reaches onSuccess
        // as null, not as an error.
        bmwInterface.getBMWConnectedStatus(token, userId)
            .enqueue(object : Callback<BMWConnectedStatusResponse> {
                override fun onResponse(
                    call: Call<BMWConnectedStatusResponse>,
                    response: Response<BMWConnectedStatusResponse>
                ) {
                    return if (response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<BMWConnectedStatusResponse>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Uses the same header-map construction as updateBMWConnectedPairVehicles, with Authorization
     * taken from the token unchanged.
     */
    fun disconnectBMWConnected(
        token: String,
        request: BMWConnectedDisconnectRequest,
        callback: BMWConnectedGenericListener
    ) {
        val headers = HashMap<String, String>()

        headers["Authorization"] = token
        headers["Content-Type"] = "application/json"

        bmwInterface.disconnectFromBMW(headers, request)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    return if (response.isSuccessful) {
                        // On success, the listener gets the toString of the raw OkHttp Response,
                        // which lists the protocol, status code, message and URL. The body itself
                        // is never read here.
                        callback.onSuccess(response.raw().toString())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onError(t.message ?: t.toString())
                }
            })
    }


    /**
     * Unlike the pair and disconnect calls, the token is passed to updateVehicles as a direct
     * argument rather than through a header map, and no Content-Type is set here.
     */
    fun updateBMWVehicles(
        token: String,
        request: BMWVehicleUpdateRequest,
        callback: BMWConnectedGenericListener
    ) {

        bmwInterface.updateVehicles(token, request)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    return if (response.isSuccessful) {
                        // Returns the same kind of success string as the disconnect call: a
                        // description of the raw response, not its content.
                        callback.onSuccess(response.raw().toString())
                    } else {
                        callback.onError(PMUtil.getErrorMessage(response))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Reached when no HTTP reply arrives, such as on a network error or a
                    // cancelled call. As in the other methods, a null message falls back to the
                    // Throwable's toString.
                    callback.onError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Receives getBMWConnectedStatus results. The response is nullable because a 2xx reply may
     * carry no body.
     */
    interface BMWConnectedStatusListener {
        fun onSuccess(response: BMWConnectedStatusResponse?)
        fun onError(errorMessage: String)
    }

    /**
     * Unlike the other listeners, onSuccess here takes a non-null BMWLoginPairingResponse.
     * getBMWConnectedLoginPairingData reports through BMWConnectedGenericListener instead.
     */
    interface BMWConnectedLoginPairingListener {
        fun onSuccess(response: BMWLoginPairingResponse)
        fun onError(errorMessage: String)
    }

    interface BMWConnectedSignupListener {
        fun onSuccess(response: BMWSignupResponse?)
        fun onError(errorMessage: String)
    }

    /**
     * Used by both token requests, so a caller can share one implementation for the
     * client-credentials and password flows.
     */
    interface BMWConnectedAuthSessionListener {
        fun onSuccess(response: BMWAuthResponse?)
        fun onError(errorMessage: String)
    }

    interface BMWConnectedDetailsListener {
        fun onSuccess(response: BMWConnectedDetailsResponse?)
        fun onError(errorMessage: String)
    }

    /**
     * Shared by every call whose reply is a raw ResponseBody. What onSuccess receives depends on
     * the method: the PMUtil message for pairing and login pairing, and the raw response
     * description for disconnect and vehicle update.
     */
    interface BMWConnectedGenericListener {
        fun onSuccess(response: String)
        fun onError(errorMessage: String)
    }
}
