/*
 * Forwards each received id unchanged to listener.onTick.
 */
package net.quarotro.android.homemap.ui

import unnamed.TickListener

internal class NavToParkByOrderCallback(private val listener: TickListener) : (Long) -> Unit {
    override fun invoke(id: Long) = listener.onTick(id)
}
