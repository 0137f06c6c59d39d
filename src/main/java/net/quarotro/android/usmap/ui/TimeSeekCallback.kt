/*
 * Passes each Long time value to onTimeSeek, exposing that handler as a function value.
 */
package net.quarotro.android.usmap.ui

import unnamed.TimeCallbacks

class TimeSeekCallback(
    private val timeCallbacks: TimeCallbacks
) : Function1<Long, Unit> {
    override fun invoke(p1: Long): Unit = timeCallbacks.onTimeSeek(p1)
}
