/*
 * Wraps a ChargingSummaryScreenActions receiver as a String-taking function that passes each value
 * unchanged to onEmailChanged.
 */
package net.quarotro.android.summary.ui

import unnamed.ChargingSummaryScreenActions

@Suppress("NOTHING_TO_INLINE")
inline class ChargingSummaryEmailChangedAction(private val receiver: ChargingSummaryScreenActions) : (String) -> Unit {
    override operator fun invoke(value: String) = receiver.onEmailChanged(value = value)
}
