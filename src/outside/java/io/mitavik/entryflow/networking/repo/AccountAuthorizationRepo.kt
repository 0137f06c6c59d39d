package io.mitavik.entryflow.networking.repo

import com.google.gson.Gson
import io.mitavik.api.config.NetworkConfig
import io.mitavik.api.extensions.httpBasicAuthValue
import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.Repo
import io.mitavik.api.shared.repo.safelyRequestNetworkResult
import io.mitavik.api.utils.Error
import io.mitavik.api.utils.LRE
import io.mitavik.entryflow.networking.models.wire.AuthRequestRequestWT
import io.mitavik.entryflow.networking.models.wire.ClientRegistrationRequestWT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttp
import kotlin.coroutines.CoroutineContext

/**
 * This is a repository for accessing network calls relating to anything that relates to an
 * authenticated users base account.
 */
internal class AccountAuthorizationRepo(
    override val connectivityStatus: ConnectivityStatus,
    override val gson: Gson,
    override val dispatcher: CoroutineContext = Dispatchers.IO,
    private val networkConfig: NetworkConfig,
    private val accountAuthorizationApi: AccountAuthorizationInterface
) : Repo {
    /**
     * Will Attempt to log in using the provided email address and password.
     *
     * @param emailAddress The email address associated with the users account.
     * @param password The password associated with the users account.
     *
     * @return A flow that fires off bool depending on whether it was successful.
     */
    fun login(emailAddress: String, password: String): Flow<LRE<Boolean>> = flow {
        emit(LRE.loading(true))
        emit(
            safelyRequestNetworkResult {
                val wt = AuthRequestRequestWT(
                    app = WEBSERVICE_APP_ID,
                    version = WEBSERVICE_APP_VERSION,
                    scope = WEBSERVICE_SCOPE
                )

                // The credentials travel only in the Basic Authorization header; the request body
                // carries just the app id, version and scope.
                val authHeader = OkHttp.httpBasicAuthValue(emailAddress, password)
                val response = accountAuthorizationApi.login(
                    headers = hashMapOf("Authorization" to authHeader),
                    requestWT = wt
                )

                // A response with a null token is reported as FailedToAuthenticate rather than as
                // a network error, and the stored token is left untouched.
                response.token?.let {
                    // The token is written to the shared network config before the success result
                    // is emitted, so collectors reacting to true can already make authenticated
                    // calls.
                    networkConfig.apply { authToken = it }
                    LRE.result(true)
                }
                    ?: LRE.error(FailedToAuthenticate)
            }
        )
        // The final loading(false) is emitted after the result, so collectors see loading(true),
        // then the result or error, then loading(false).
        emit(LRE.loading(false))
    }

    /**
     * Will attempt to create an account using the details provided.
     *
     * @param emailAddress The email address associated with the to be created account.
     * @param password The password associated with the to be created account.
     *
     * @return A flow that fires off bool depending on whether it was successful.
     */
    fun createAccount(emailAddress: String, password: String): Flow<LRE<Boolean>> = flow {
        emit(LRE.loading(true))
        emit(
            safelyRequestNetworkResult {

                val wt = ClientRegistrationRequestWT(
                    email = emailAddress,
                    password = password
                )
                // Registration sends no Authorization header, so it does not depend on a prior
                // login.
                val response = accountAuthorizationApi.registerClient(request = wt)
                if (response.success) { LRE.result(true) }
                else {
                    // A null list and an empty list are treated alike, so indexing errors[0] below
                    // never sees an empty list.
                    val errors = response.errors?.takeIf { it.isNotEmpty() }
                    if (errors == null) { LRE.error(defaultAPIError) }
                    else {
                        // Only the first server error is inspected; any further messages in the
                        // list are ignored when choosing the error.
                        if (errors[0] == "Email address already used by another account") {
                            LRE.error(EmailAddressInUse)
                        } else if (errors[0].contains("Password must be")) {
                            LRE.error(InvalidPasswordFormat)
                        } else {
                            LRE.error(defaultAPIError)
                        }
                    }
                }
            }
        )
        emit(LRE.loading(false))
    }

    /**
     * Statics associated with [AccountAuthorizationRepo].
     */
    companion object {
        //The webservice app id that is used for every authentication call.
        const val WEBSERVICE_APP_ID: String = "YOUR_WEBSERVICE_APP_ID"
        //The webservice version that is used for every authentication call.
        const val WEBSERVICE_APP_VERSION: String = "1"
        //The webservice scope that is used for every authentication call.
        const val WEBSERVICE_SCOPE: String = "Api"

        //The general error thrown when login failed.
        val FailedToAuthenticate = Error("AA-401", "Could Not Authenticate")
        //The general error thrown when an account cannot be created due to the email address
        // already being in use.
        val EmailAddressInUse =
            Error("AA-409", "Email address already used by another account")
        //The general error thrown when an account cannot be created due to the password
        // not matching the required format.
        val InvalidPasswordFormat =
            Error("AA-402", "Password does not match the required format")
    }
}
