/*
 * Registers this device's push token with the backend and keeps a local record of what was last
 * sent. updateTokenOnBackend stores the token and clears a sent flag before calling
 * sendRegistrationToServer, then sets the flag only after a successful response, so a failed send
 * is retried on the next call. updateGridFeatureFlags resends the stored token whenever the device
 * description string differs from the stored one, so a token must have been stored first. Both
 * paths share fetchUserUniqueId, which caches the Firebase installation id in the store.
 */
package net.quarotro.android.notifications

import android.os.Build
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import unnamed.BuildConfigChecker
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.Logger2
import unnamed.PushTokenApi
import kotlinx.coroutines.tasks.await
import java.util.Locale

class PushTokenHelper(
    private val localStorage: KeyValueStore2,
    private val notificationClient: PushTokenApi,
    appVersion: BuildConfigChecker,
    private val firebaseApp: FirebaseApp,
    private val errorRecorder: CrashlyticsLogger,
) {
    /**
     * Returns true if token was send successfully, returns false if token didn't reach the server.
     */
    private suspend fun sendRegistrationToServer(pushToken: String): Boolean {
        val galileoEnabled = "TRUE"
        val uniqueId = fetchUserUniqueId()
        val userLanguage = Locale.getDefault().toString()
        val applicationId = firebaseApp.options.applicationId
        val gridName = "${Build.MODEL}, system version: ${Build.VERSION.RELEASE}, app version: 26.6.3, build: 82546952, DiscoveryProjectGalileoRedesign: $galileoEnabled"

        val pushRegistartion = ModifyPushToken(
            locale = userLanguage,
            uid = uniqueId,
            token = pushToken,
            name = gridName,
            senderId = applicationId
        )
        return try {
            // Only the response's isSuccessful counts; any thrown exception is logged at debug
            // level and turned into false, so callers never see network errors from here.
            notificationClient.registerPushToken(pushRegistartion).isSuccessful
        } catch (e: Exception) {
            Logger2.forest.debugThrowable(e)
            false
        }
    }

    suspend fun updateGridFeatureFlags() {
        val featureFlags = "${Build.MODEL}, system version: ${Build.VERSION.RELEASE}, app version: 26.6.3, build: 82546952, DiscoveryProjectGalileoRedesign: TRUE"

        if (featureFlags == localStorage.getString("grid.name.value")) {
            // Grid values are up-to-date, no need to update them on backend
            return
        }
        // The new description is saved before the token check and the request, so if the token is
        // blank or the request fails, a later call with the same description returns early without
        // resending.
        localStorage.putString("grid.name.value", featureFlags)

        val currentPushToken = localStorage.getString("user.notify.push.token")
        if (currentPushToken.isBlank()) {
            // current push token is blank, this is an invalid state. push token should be set before
            // calling this method.
            errorRecorder.logException(IllegalStateException("Push token from local storage is blank!"))
            return
        }

        // Update the backend with new grid values
        val uniqueId = fetchUserUniqueId()
        val userLanguage = Locale.getDefault().toString()
        val applicationId = firebaseApp.options.applicationId
        val pushRegistartion = ModifyPushToken(
            locale = userLanguage,
            uid = uniqueId,
            token = currentPushToken,
            name = featureFlags,
            senderId = applicationId
        )
        try {
            // The response is not checked; a rejected or failed request is only logged.
            notificationClient.registerPushToken(pushRegistartion)
        } catch (e: Exception) {
            Logger2.forest.debugThrowable(e)
        }

    }

    /**
     * Return true if token is successfully send to server, returns false if backend is unable to
     *  keep token.
     */
    suspend fun updateTokenOnBackend(pushToken: String): Boolean {
        if (pushToken.isEmpty()) {
            throw IllegalArgumentException("Token is not allowed to be empty")
        }
        val currentPushToken: String = localStorage.getString("user.notify.push.token")
        val pushTokenRegistered = localStorage.getBoolean("user.notify.push.token_sent")

        // Example: stored token "a" with the flag true and new token "a" returns true with no
        // request; new token "b", or the flag false, stores the token, clears the flag and sends.
        if (pushToken != currentPushToken || !pushTokenRegistered) {
            localStorage.putString("user.notify.push.token", pushToken)
            // Clearing the flag before sending leaves it false if the send fails or is
            // interrupted, so the next call with the same token sends again.
            localStorage.putBoolean("user.notify.push.token_sent", false)

            if (sendRegistrationToServer(pushToken)) {
                localStorage.putBoolean("user.notify.push.token_sent", true)
                return true
            }
            return false
        }
        return true
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun fetchUserUniqueId(): String {
        // A stored id is reused, so the installation id is fetched only while this key is absent.
        if (localStorage.contains("user.notify.push.uid")) {
            return localStorage.getString("user.notify.push.uid")
        }

        val id = (FirebaseApp.getInstance().get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi)
            .id.await()
        localStorage.putString("user.notify.push.uid", id)
        return id!!
    }
}
