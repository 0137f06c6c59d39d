/*
 * When invoked, starts a text input session if the captured state holder is active and records
 * that session in three places. Otherwise it does nothing. Both paths return a new
 * TrackerSetupResult.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TrackerSetupAction(
    val capturedBridge: StateHolder,
    val capturedChangeListenerRef: TextInputHolder,
    val capturedHandler: NavigationState,
    val capturedNavOptions: ImeOptions,
) : (BackEvent2) -> TrackerSetupResult {
    override fun invoke(arg: BackEvent2): TrackerSetupResult {
        if (capturedBridge.isActive()) {
            val capturedEditProcessor = capturedBridge.editProcessor
            val capturedEditFilter = capturedBridge.editFilter
            val capturedCrashlyticsLogger = capturedBridge.crashlyticsLogger
            // The callback gets an empty Ref before any session exists. The Ref is filled only
            // after startInput returns, so callbacks made during startInput see no session.
            val textInputSessionRef = Ref.ObjectRef<TextInputSession>()
            val sessionAdapter = ListMappingCallback(
                capturedEditProcessor,
                capturedEditFilter,
                textInputSessionRef,
            )
            val ootAdapter = capturedChangeListenerRef.inputAdapter
            ootAdapter.startInput(
                capturedHandler,
                capturedNavOptions,
                sessionAdapter,
                capturedCrashlyticsLogger,
            )
            // The same session is stored in the holder's currentSession, in the Ref and on the
            // bridge, so all three refer to one session.
            val session = TextInputSession(capturedChangeListenerRef, ootAdapter)
            capturedChangeListenerRef.currentSession.set(session)
            textInputSessionRef.element = session
            capturedBridge.inputSession = session
        }
        return TrackerSetupResult()
    }
}
