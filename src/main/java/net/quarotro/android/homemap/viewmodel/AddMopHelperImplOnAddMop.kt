/*
 * Posts the payment-method page link as a deep link, refreshing the account once and retrying when
 * building it fails.
 */
package net.quarotro.android.homemap.viewmodel

import kotlinx.coroutines.coroutineScope
import net.quarotro.android.payments.core.CallingOrigin
import unnamed.AccountStore
import unnamed.DeepLinkSink
import unnamed.OpenUrlDeepLink
import unnamed.PaymentRepository

class AddMopHelperImpl(
    private val payments: PaymentRepository,
    private val deepLinkSink: DeepLinkSink,
    private val accountStore: AccountStore,
) {
    suspend fun onAddMop() {
        coroutineScope {
            var tries = 0
            // At most two attempts. Success sets tries to 2, and the increment makes 3, ending the
            // loop. A first IllegalArgumentException fetches the account, then retries; a second
            // one ends the loop silently. Other exceptions propagate.
            while (tries < 2) {
                try {
                    deepLinkSink.post(
                        OpenUrlDeepLink(
                            payments.getOriginText(CallingOrigin.PARKING_CONFIRMATION),
                        ),
                    )
                    tries = 2
                } catch (e: IllegalArgumentException) {
                    accountStore.fetch()
                }
                ++tries
            }
        }
    }
}
