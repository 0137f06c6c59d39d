/*
 * Wraps a ChargingSummaryScreenActions receiver as a String-taking function that passes each value
 * unchanged to onNameChanged.
 */
package net.quarotro.android.summary.ui

import unnamed.ChargingSummaryScreenActions

@Suppress("NOTHING_TO_INLINE")
inline class ChargingSummaryNameChangedAction(private val receiver: ChargingSummaryScreenActions) : (String) -> Unit {
    override operator fun invoke(value: String) = receiver.onNameChanged(value = value)
}
