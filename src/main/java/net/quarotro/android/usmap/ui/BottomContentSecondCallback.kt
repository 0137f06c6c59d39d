/*
 * Same adapter as the primary one, but forwards the Long to onSecondaryAction.
 */
package net.quarotro.android.usmap.ui

import unnamed.BottomContentActions

private class BottomContentSecondCallback(private val receiver: BottomContentActions) : (Long) -> Unit {
    override fun invoke(p1: Long) = receiver.onSecondaryAction(p1)
}
