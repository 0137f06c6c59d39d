/*
 * Wraps a ChargingSummaryScreenActions receiver as a no-argument function that forwards every call
 * to onDismiss.
 */
package net.quarotro.android.summary.ui

import unnamed.ChargingSummaryScreenActions

@Suppress("NOTHING_TO_INLINE")
inline class ChargingSummaryDismissAction(private val receiver: ChargingSummaryScreenActions) : () -> Unit {
    override operator fun invoke() = receiver.onDismiss()
}
