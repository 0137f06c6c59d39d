/*
 * Adapts a Long-taking function to BottomContentActions.onPrimaryAction, passing the value
 * through.
 */
package net.quarotro.android.usmap.ui

import unnamed.BottomContentActions

private class BottomContentFirstCallback(private val receiver: BottomContentActions) : (Long) -> Unit {
    override fun invoke(p1: Long) = receiver.onPrimaryAction(p1)
}
