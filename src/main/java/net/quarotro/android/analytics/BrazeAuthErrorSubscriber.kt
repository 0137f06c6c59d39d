/*
 * Responds to Braze authentication failures by logging them and fetching a fresh signature in the
 * background, ignoring events for any user but the current one.
 */
package net.quarotro.android.analytics

import com.braze.events.BrazeSdkAuthenticationErrorEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.launch
import unnamed.Logger2

/**
 * Subscriber for Braze authentication errors.
 * Handles token refresh when authentication fails.
 */
class BrazeAuthErrorSubscriber(
    private val manager: BrazeManagerImpl
) : IEventSubscriber<BrazeSdkAuthenticationErrorEvent> {

    override fun trigger(event: BrazeSdkAuthenticationErrorEvent) {
        if (event.userId != manager.getCurrentUserId()) {
            Logger2.forest.debugMessage("Error is not relevant for current user")
            return
        }
        manager.errorRecorder.log("BrazeJWT: Error: ${event.errorCode} Reason: ${event.errorReason}")
        // Cancelling first keeps at most one refresh in flight, since the new job replaces the
        // stored one.
        manager.refreshJob?.cancel()
        manager.refreshJob = manager.coroutineScope.launch {
            // Read again inside the coroutine, so a user changed meanwhile is the one signed; a
            // null token leaves the signature as is.
            val uid = manager.getCurrentUserId()
            if (uid != null) {
                val token = manager.requestToken(uid)
                if (token != null) {
                    manager.braze.setSdkAuthenticationSignature(token)
                }
            }
        }
    }
}
