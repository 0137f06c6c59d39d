/*
 * Analytics event with a fixed name and an empty property map. Its companion adds two static
 * helpers: one yields a kotlinx.coroutines.c for a Continuation, and one appends a
 * TagModifierElement after a Modifier's existing elements.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation

class ParkerSubscriptionRequiredEvent : ConfigSection {
    override val name: String = "local-parker-subscription-required-dont-start-parking-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        const val DEFAULT_VALUE = 0

        // Reuses the continuation held by a dispatched continuation when it can be claimed,
        // otherwise creates a new one.
        @JvmStatic
        fun getOrCreateCancellableContinuation(continuation: Continuation<Any?>): kotlinx.coroutines.c<Any?> {
            // Anything that is not a ReusableContinuation always gets a fresh instance built with
            // 1 as the first argument.
            if (continuation !is ReusableContinuation<*>) {
                return kotlinx.coroutines.c(1, continuation)
            }
            val claimed = ReusableClaim.CLAIMED
            val updater = ReusableContinuation.REUSABLE_UPDATER
            var reused: kotlinx.coroutines.c<Any?>? = null
            var claimedContinuation: kotlinx.coroutines.c<Any?>? = null
            // Loops until the slot is claimed. A null slot is set to CLAIMED with nothing taken. A
            // c held in the slot is taken by compare-and-set. A slot that is already CLAIMED or
            // holds a Throwable is read again.
            loop@ while (true) {
                val state = updater.get(continuation)
                if (state == null) {
                    updater.set(continuation, claimed)
                    claimedContinuation = null
                    break
                }
                if (state is kotlinx.coroutines.c<*>) {
                    do {
                        // If the slot changes before the compare-and-set succeeds, the inner loop
                        // stops and the outer loop re-reads the new state.
                        if (updater.compareAndSet(continuation, state, claimed)) {
                            @Suppress("UNCHECKED_CAST")
                            claimedContinuation = state as kotlinx.coroutines.c<Any?>
                            break@loop
                        }
                    } while (updater.get(continuation) === state)
                    continue
                }
                // Any other state object aborts with IllegalStateException.
                if (state !== claimed && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimedContinuation != null) {
                val stateUpdater = kotlinx.coroutines.c.g
                val state = stateUpdater.get(claimedContinuation)
                // A claimed instance whose state is CompletedState with a resume token is not
                // reused. l() is called on it, and a new instance with argument 2 is returned
                // instead.
                if (state is CompletedState && state.resumeToken != null) {
                    claimedContinuation.l()
                } else {
                    // Otherwise f is rewritten, the state is set to ActiveState.marker, and the
                    // claimed instance is returned.
                    kotlinx.coroutines.c.f.set(claimedContinuation, 536870911)
                    stateUpdater.set(claimedContinuation, ActiveState.marker)
                    reused = claimedContinuation
                }
                if (reused != null) {
                    return reused
                }
            }
            return kotlinx.coroutines.c(2, continuation)
        }

        @JvmStatic
        fun withTag(modifier: Modifier, tag: String): Modifier {
            return modifier.then(TagModifierElement(tag))
        }
    }
}
