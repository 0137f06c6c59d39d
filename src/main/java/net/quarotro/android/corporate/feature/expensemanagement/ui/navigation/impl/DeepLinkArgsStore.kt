package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import java.util.concurrent.atomic.AtomicReference

/**
 * Pending destination args for an expense management deep link.
 */
object DeepLinkArgsStore {
    data class Args(val routePath: String, val billingAccountId: Long)

    /**
     * Process-wide and shared across threads; get leaves the value in place, so it can be read by
     * later deep links.
     */
    val pending: AtomicReference<Args?> = AtomicReference(null)
}
