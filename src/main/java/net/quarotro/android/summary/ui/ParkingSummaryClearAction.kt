/*
 * Wraps a ParkingSummaryScreenActions receiver as a no-argument function that forwards every call
 * to onClear.
 */
package net.quarotro.android.summary.ui

import unnamed.ParkingSummaryScreenActions

@Suppress("NOTHING_TO_INLINE")
inline class ParkingSummaryClearAction(private val receiver: ParkingSummaryScreenActions) : () -> Unit {
    override operator fun invoke() = receiver.onClear()
}
