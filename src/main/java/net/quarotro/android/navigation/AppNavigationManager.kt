/*
 * Chooses the first screen at app launch and routes deep links according to login state.
 * getLaunchData loads migration data and remote configuration in parallel on its own scope.
 * handleMigrationData then tries, in order, a one-time-token login link, the profile status action
 * and finally home or login. tryNavigate decides by authentication whether a link may open now,
 * and navigateTo hands the URI to DeepLinkDelegate from the currently tracked activity. When
 * launchHandled or navigationLocked is set, the launch step does nothing.
 */
package net.quarotro.android.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.migration.MigrationContentProviderHelper
import net.quarotro.android.remoteconfiguration.ConfigurationManager
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CrashlyticsLogger
import unnamed.CurrentActivityTracker
import unnamed.DeepLink2
import unnamed.DeepLinkDelegate
import unnamed.DeepLinks
import unnamed.KeyValueStore2
import unnamed.MigrationData
import unnamed.TokenStorage
import unnamed.Logger2

class AppNavigationManager(
    private val model: TokenStorage,
    private val configurationManager: ConfigurationManager,
    val deepLinkDelegate: DeepLinkDelegate,
    private val local: KeyValueStore2,
    private val migrationHelper: MigrationContentProviderHelper,
    private val currentActivityMonitor: CurrentActivityTracker,
    private val errorRecorder: CrashlyticsLogger,
    dispatcher: CoroutineDispatcher
) {

    var launchHandled: Boolean = false
    internal var navigationLocked: Boolean = false
    /**
     * Keeps the first non-login link that tryNavigate turned away; later ones do not overwrite it
     * while it is set.
     */
    private var pendingDeepLink: DeepLink2? = null

    private val scope = CoroutineScope(dispatcher)

    suspend fun getLaunchData() {

        val migrationDataDeferred = scope.async {
            migrationHelper.getMigrationData()
        }

        val configurationDataDeferred = scope.async {
            configurationManager.getConfiguration()
        }

        // LAUNCH_TIMEOUT is 7000 ms; on expiry the block is cancelled and null returned, while the
        // async jobs, owned by scope rather than this coroutine, are not cancelled by it.
        withTimeoutOrNull(LAUNCH_TIMEOUT) {
            // The configuration value is discarded; awaiting it only delays the migration step
            // until loading ends, and a failure there skips straight to the catch.
            try {
                // Wait for the async functions to return with what they have.
                configurationDataDeferred.await()
                val droppedOffMigrationData = migrationDataDeferred.await()
                handleMigrationData(this@AppNavigationManager, droppedOffMigrationData)
            } catch (e: Exception) {
                // A blank token makes migrationDeepLink return null, so this falls through to the
                // profile action or home/login.
                handleMigrationData(this@AppNavigationManager, MigrationData(oneTimeToken = "", migrationId = ""))
                errorRecorder.logException(e)
            }
        }
    }

    internal fun navigateTo(deepLink: DeepLink2): Boolean {
        val uri = deepLink.uri
        val activity = currentActivityMonitor.get() ?: return false
        val uriStr = uri.toString()
        val delegate = deepLinkDelegate
        if (!delegate.supportsUri(uriStr)) return false

        val intent = deepLink.intent ?: Intent(activity.intent)
        intent.apply {
            data = uri
            // Flag test by mask: if flags holds FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY among other
            // bits, the and leaves just that bit, so the comparison and the extra are true.
            putExtra(ACTIVITY_LAUNCHED_FROM_HISTORY, (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        }

        Logger2.forest.logMessage("deepLink navigateTo, uri:$uri")
        val result = delegate.dispatchFrom(activity, intent)
        return result.isSuccessful
    }

    fun navigate(activity: Activity, uri: Uri?): Boolean {
        return uri?.let {
            navigate(DeepLink2(uri, activity.intent, false))
        } ?: false
    }

    /**
     * An authenticated user is never sent to a login link; every other link goes straight to
     * navigateTo.
     */
    fun navigate(actionModel: DeepLink2): Boolean {
        val tokenRepository = model.tokenRepository
        return when {
            tokenRepository.isAuthenticated() && actionModel.isLoginLink -> false
            else -> navigateTo(actionModel)
        }
    }

    /**
     * Cases are checked top to bottom, so the isHomeLink case is reached only for authenticated
     * login links, and the three URI matches open their links whatever the login state. Example:
     * an unauthenticated user with a non-login, non-matching link gets false, and the link is kept
     * in pendingDeepLink if that is empty.
     */
    fun tryNavigate(deepLink: DeepLink2): Boolean = with(deepLink) {
        val tokenRepository = model.tokenRepository
        when {
            !isLoginLink && tokenRepository.isAuthenticated() -> navigateTo(deepLink)
            isHomeLink && tokenRepository.isAuthenticated() -> navigateTo(deepLink)
            isLoginLink && !tokenRepository.isAuthenticated() -> navigateTo(deepLink)
            DeepLinks.matchesDeepLink(uri, LOGIN_TOKEN) -> navigateTo(deepLink)
            DeepLinks.matchesDeepLink(uri, LOGIN_TOKEN_ABC) -> navigateTo(deepLink)
            DeepLinks.matchesDeepLink(uri, DEV_OPTIONS_API_URI) -> navigateTo(deepLink)
            else -> {
                if (!isLoginLink && pendingDeepLink == null) {
                    pendingDeepLink = deepLink
                }
                false
            }
        }
    }

    internal fun migrationDeepLink(migrationData: MigrationData): DeepLink2? {
        // Builds a link only for a non-blank token that differs from the one stored under
        // MIGRATION_ONE_TIME_TOKEN_KEY; this method does not write that key.
        if (migrationData.oneTimeToken.isNotBlank() &&
            local.getString(MIGRATION_ONE_TIME_TOKEN_KEY) != migrationData.oneTimeToken) {

            val token = migrationData.oneTimeToken
            val id = migrationData.migrationId
            val p = LOGIN_TOKEN_ABC
            val uri = Uri.parse(p)
                .buildUpon()
                .clearQuery()
                .appendQueryParameter(LOGIN_TOKEN_PARAM, token)
                .appendQueryParameter(MIGRATION_ID_PARAM, id)
                .build()

            return DeepLink2(uri)
        }

        return null
    }

    companion object {

        private const val LAUNCH_TIMEOUT = 7000L
        private const val MIGRATION_ONE_TIME_TOKEN_KEY = "migration-one-time-token"
        private const val LOGIN_TOKEN = "quarotro://navigate/login/sms?loginToken={token}"
        private const val LOGIN_TOKEN_ABC = "quarotro://app/deepLinkLogin?loginToken={abc123}"
        private const val DEV_OPTIONS_API_URI = "quarotro://app/devoptions"
        private const val LOGIN_TOKEN_PARAM = "loginToken"
        private const val MIGRATION_ID_PARAM = "migrationId"
        private const val ACTIVITY_LAUNCHED_FROM_HISTORY = "quarotro.intent.extra.ACTIVITY_LAUNCHED_FROM_HISTORY"
        private const val EXTRA_URI = "uri"

        private fun handleMigrationData(manager: AppNavigationManager, migrationData: MigrationData) = with(manager) {
            if (launchHandled)
                return@with
            if (navigationLocked)
                return@with

            // See if there is a deep-link to start with.
            val migrationDeepLink = migrationDeepLink(migrationData)
            if (migrationDeepLink == null || !tryNavigate(migrationDeepLink)) {
                // See if the profile status has an action.
                val action = model.profileRepository.profileStatusObservable().toBlocking().firstOrDefault(ProfileStatus.EMPTY).action
                if (action == null || !tryNavigate(DeepLink2(action))) {
                    // Else go home or login.
                    if (model.tokenRepository.isAuthenticated()) navigateTo(DeepLink2(DeepLinks.homeUri())) else navigateTo(DeepLink2(DeepLinks.loginUri()))
                }
            }
        }

        /**
         * Prefers the intent's data URI and falls back to parsing the "uri" string extra; returns
         * null when neither is present.
         */
        @JvmStatic
        fun uriFromIntent(intent: Intent): Uri? =
            intent.data ?: (intent.getStringExtra(EXTRA_URI))?.let { uriString -> Uri.parse(uriString) }

    }
}
