/*
 * Does the one-time work after the splash is ready. Once the shared flag is true, it records the
 * app start, routes the launch intent's URI and requests push token registration. It then either
 * finishes at once or, when this activity is the root of its task, loads launch data and profile
 * state before hiding the splash and finishing.
 */
package net.quarotro.android.mvp.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.AppStartedEvent
import androidx.compose.runtime.MutableState

internal class SplashLaunchAction internal constructor(
    private val activity: SplashActivity,
    private val flag: MutableState<Boolean>,
) {
    operator fun invoke() {
        // Does nothing while the flag is false, so calls made before it is set have no effect.
        if (flag.value) {
            activity.analyticsRecorder.track(AppStartedEvent)
            val deepLinkUri = AppNavigationManager.uriFromIntent(activity.intent)
            if (deepLinkUri != null) {
                if (activity.deeplinkMigrationHelper.isAllowedUri(deepLinkUri)) {
                    if (activity.platformHelper.isMobile()) {
                        AppNavigationManager.uriFromIntent(activity.intent)?.let { uri ->
                            activity.jetpackComposeDeepLinkDispatcher.launchDeepLink(uri)
                        }
                    } else {
                        activity.handleIncomingIntent(activity.intent)
                    }
                } else {
                    activity.handleIncomingIntent(activity.intent)
                }
            } else {
                activity.handleIncomingIntent(activity.intent)
            }
            // An explicit broadcast to the app's own receiver, sent on every pass through here no
            // matter how the URI was routed.
            activity.sendBroadcast(
                Intent(
                    activity,
                    PushTokenRegistrationBroadcastReceiver::class.java,
                ),
            )
            // When other activities sit below this one in its task, the splash simply closes and
            // returns to them; only a root splash waits for launch data.
            if (!activity.isTaskRoot) {
                activity.finish()
            } else {
                activity.lifecycleScope.launch {
                    activity.appNavigationManager.getLaunchData()
                    SplashActivity.doneWithSplash(
                        activity,
                        activity.tokenRepository,
                        activity.profileStatusRepo,
                    )
                    // Cleared only after both suspend steps have finished, in this order, and just
                    // before finish().
                    activity.splashVisible = false
                    activity.finish()
                }
            }
        }
    }
}
