/*
 * Wraps the Braze SDK: counts unread content cards, forwards custom events, and switches the Braze
 * user with a JWT signature fetched from a backend service. Construction subscribes a
 * BrazeAuthErrorSubscriber, which uses this class's public scope, refreshJob and requestToken to
 * re-sign after auth failures. requestToken serves both user changes and refreshes, returning null
 * when the service reports an error.
 */
package net.quarotro.android.analytics

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.tracker.BrazeJwtRequestBody
import unnamed.ActionResult2
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BrazeManager
import unnamed.BrazeJwtApi
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore
import unnamed.Logger2
import unnamed.isVisibleInOurMobileApp

/**
 * Implementation of BrazeManager interface.
 * Responsible for Braze SDK integration.
 */
class BrazeManagerImpl(
    val braze: Braze,
    val brazeJwtSignatureService: BrazeJwtApi,
    ioDispatcher: CoroutineDispatcher,
    val errorRecorder: CrashlyticsLogger,
    val configBehavior: KeyValueStore
) : BrazeManager {

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later refreshes can
     * still launch.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Set by the error subscriber, which cancels the previous job before storing a new one.
     */
    var refreshJob: Job? = null

    init {
        Logger2.forest.debugMessage("BrazeJWT: Setting up refresh token for Braze")
        braze.subscribeToSdkAuthenticationFailures(BrazeAuthErrorSubscriber(this))
    }

    override fun countUnviewedContentCards(): Int {
        // The flag picks the rule: with it, cards passing isVisibleInOurMobileApp; without it,
        // only cards with no placement extra. Viewed cards never count, and a missing cache gives
        // 0.
        val filterEnabled = configBehavior.hasFlag(CoreFeatureFlags.FilterInboxContentCardsByPlacement)
        return braze.getCachedContentCards()?.let { cards ->
            if (filterEnabled) {
                cards.count { it.isVisibleInOurMobileApp() && !it.viewed }
            } else {
                cards.count { it.extras["placement"] == null && !it.viewed }
            }
        } ?: 0
    }

    override fun logCustomEvent(eventName: String, properties: Map<String, Any>) {
        val brazeProperties = BrazeProperties(properties)
        braze.logCustomEvent(eventName, brazeProperties)
    }

    override fun getCurrentUserId(): String? {
        // A user whose id is empty counts as absent, so this returns null for it.
        return braze.currentUser?.takeIf { it.userId.isNotEmpty() }?.userId
    }

    override suspend fun changeUser(newUserId: String) {
        // Matching ids return early, avoiding a token request.
        if (newUserId == braze.currentUser?.userId) {
            Logger2.forest.debugMessage("BrazeJWT: User already set to $newUserId")
            return
        }

        val currentUserId = braze.currentUser?.userId
        Logger2.forest.debugMessage("BrazeJWT: Changing from $currentUserId user in Braze to $newUserId")

        // The token is null if the service errored; it is still passed to changeUser.
        val token = requestToken(newUserId)
        braze.changeUser(newUserId, token)
    }

    suspend fun requestToken(userId: String): String? {
        val response = brazeJwtSignatureService.postBrazeJwt(BrazeJwtRequestBody(userId))
        val result = response.type
        when (result) {
            is ActionResult2.Content -> {
                return result.value.jwt
            }
            is ActionResult2.Error -> {
                // An error is recorded and yields null; any other result type throws.
                val exception = RuntimeException("Could not request new jwt token for braze", result.error)
                errorRecorder.logExceptionWithMessage("BrazeJWT: Could not request new jwt token for braze", exception)
            }
            else -> error("this should not happen: $result")
        }
        return null
    }
}
