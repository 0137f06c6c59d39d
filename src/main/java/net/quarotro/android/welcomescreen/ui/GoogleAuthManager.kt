package net.quarotro.android.welcomescreen.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentSender
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import io.mitavik.utils.extensions.await
import unnamed.Logger2

/**
 * Requests Google authorization (Google Identity Services) and emits
 * [AuthState.Authorized] once both an access token and an auth code are received.
 * The state starts as [AuthState.Idle].
 */
class GoogleAuthManager(
    private val context: Context,
) {
    /**
     * Loading is declared but never set here; the state only moves from Idle to Authorized.
     */
    sealed class AuthState {
        object Idle : AuthState()

        object Loading : AuthState()

        data class Authorized(
            val accessToken: String?,
            val authCode: String?,
        ) : AuthState()
    }

    private val _state = MutableStateFlow<AuthState>(AuthState.Idle)
    val state = _state.asStateFlow()

    /**
     * The client is created once from the given context and reused for every request.
     */
    private val authorizationClient = com.google.android.gms.auth.api.identity.Identity.getAuthorizationClient(context)

    suspend fun requestAccessToken(
        scopes: List<String>,
        serverClientId: String,
    ) {
        val scopeObjs = scopes.map { Scope(it) }
        val request =
            AuthorizationRequest
                .Builder()
                .setRequestedScopes(scopeObjs)
                .requestOfflineAccess(serverClientId)
                .build()

        try {
            var result: AuthorizationResult = authorizationClient.authorize(request).await()
            // Scopes not yet granted come back with a consent screen to show first; its answer
            // carries the token and code.
            val consent = result.pendingIntent
            if (result.hasResolution() && consent != null) {
                result = authorizationClient.getAuthorizationResultFromIntent(launchConsent(consent.intentSender))
            }
            val token = result.accessToken
            val code = result.serverAuthCode
            // Both values must be present; if either is null the state stays unchanged, so
            // collectors never see Authorized with a missing token or code.
            if (token != null && code != null) {
                _state.value = AuthState.Authorized(accessToken = token, authCode = code)
            }
        } catch (e: CancellationException) {
            // A cancelled coroutine stays cancelled.
            throw e
        } catch (e: Exception) {
            // Any other failure, including the user cancelling the request, is only logged: the
            // caller's effect collector has no error path. The state is not reset, so it stays
            // Idle or its last value.
            Logger2.forest.debugMessage("AuthorizationClient request error: ${e.message}")
        }
    }

    // Shows the consent screen through the hosting activity's result registry and resumes with its answer.
    private suspend fun launchConsent(sender: IntentSender): Intent? = suspendCancellableCoroutine { continuation ->
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().first()
        lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
        launcher = activity.activityResultRegistry.register(
            "GoogleAuthManager", ActivityResultContracts.StartIntentSenderForResult()
        ) {
            launcher.unregister()
            continuation.resume(it.data)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(IntentSenderRequest.Builder(sender).build())
    }
}
