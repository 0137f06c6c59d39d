/*
 * Exposes OAuth service calls as flows of load results, and each upstream call runs on the
 * injected dispatcher. One call fetches the configuration for an app name. The other sends a
 * provider registration id and an authorization code to log in.
 */
package net.quarotro.android.oauth.repo

import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import net.quarotro.android.oauth.model.OauthConfigResponseV3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.LoadResult
import unnamed.OauthService

class OauthRepo(
    private val oauthConfigClient: OauthService,
    private val dispatcher: CoroutineDispatcher,
) : ErrorProvider {

    override val errorFlow = dispatcher

    /**
     * flowOn moves the service call onto dispatcher, while collectors stay in their own context.
     */
    fun getOAuthConfig(appName: String): Flow<LoadResult<OauthConfigResponseV3>> =
        safelyFlowNetwork(null) {
            oauthConfigClient.fetchOauthConfig(appName)
        }.flowOn(dispatcher)

    fun googleLogin(
        providerRegistrationId: String,
        code: String,
    ): Flow<LoadResult<Unit>> {
        return safelyFlowNetwork(null) {
            oauthConfigClient.loginWithProvider(
                "",
                providerRegistrationId,
                "",
                code,
            )
        }.flowOn(dispatcher)
    }
}
