package net.quarotro.android.payments.paymentsettings.navigation

import unnamed.CorporateTopUpEvent

/**
 * Ends the top-up flow on either Completed or Closed, so both a finished payment and a dismissal
 * call onComplete.
 */
internal class CorporateTopUpCompletionCollector(
    private val onComplete: () -> Unit,
) : suspend (CorporateTopUpEvent) -> Unit {
    override suspend fun invoke(value: CorporateTopUpEvent) {
        when (value) {
            is CorporateTopUpEvent.Completed,
            is CorporateTopUpEvent.Closed -> {
                onComplete()
            }

            is CorporateTopUpEvent.Idle -> {
                // No callback for this event.
            }
        }
    }
}
