package unnamed

import com.adyen.checkout.adyen3ds2.internal.ui.DefaultAdyen3DS2Delegate
import com.adyen.threeds2.ChallengeResult
import com.adyen.threeds2.ChallengeStatusHandler

/**
 * Relays a challenge result to the delegate set through [setDelegate]. A result that
 * arrives while no delegate is set is kept and delivered once one is set.
 */
object ChallengeResultRelay : ChallengeStatusHandler {

    /**
     * Shared global state: a single delegate and at most one pending result for the whole process.
     */
    private var handler: ChallengeStatusHandler? = null
    private var pendingResult: ChallengeResult? = null

    /**
     * Sets the delegate; if a result is pending, passes it on again.
     */
    fun setDelegate(delegate: DefaultAdyen3DS2Delegate?) {
        handler = delegate
        // A replayed result goes through onCompletion, so it is delivered and cleared if delegate
        // is non-null, or stays pending if null.
        pendingResult?.let { onCompletion(it) }
    }

    /**
     * Forwards the result to the handler, or stores it until one is set.
     */
    override fun onCompletion(result: ChallengeResult) {
        if (handler != null) {
            deliver(result)
        } else {
            // A newer result replaces an older undelivered one.
            pendingResult = result
        }
    }

    /**
     * Actually forward the result to the delegate and clear state.
     */
    private fun deliver(result: ChallengeResult) {
        handler!!.onCompletion(result)
        // Cleared after delivery so a later setDelegate does not replay it.
        pendingResult = null
    }

}
