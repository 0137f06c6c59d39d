/*
 * Wraps a ParkingSummaryScreenActions receiver as a String-taking function that passes each value
 * unchanged to onNavigate.
 */
package net.quarotro.android.summary.ui

import unnamed.ParkingSummaryScreenActions

@Suppress("NOTHING_TO_INLINE")
inline class ParkingSummaryNavigateAction(private val receiver: ParkingSummaryScreenActions) : (String) -> Unit {
    override operator fun invoke(value: String) = receiver.onNavigate(value = value)
}
