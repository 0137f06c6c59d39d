/*
 * Forwards each Long time value to onTimeUpdate, so the handler can serve as a function value.
 */
package net.quarotro.android.usmap.ui

import unnamed.TimeCallbacks

class TimeUpdateCallback(
    private val timeCallbacks: TimeCallbacks
) : Function1<Long, Unit> {
    override fun invoke(p1: Long): Unit = timeCallbacks.onTimeUpdate(p1)
}
