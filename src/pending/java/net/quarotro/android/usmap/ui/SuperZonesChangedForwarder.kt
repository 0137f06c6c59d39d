package net.quarotro.android.usmap.ui

import unnamed.ListView2
import unnamed.UsMapListener

/**
 * Adapts listener.onSuperZonesChanged to a (ListView2) -> Unit lambda.
 */
class SuperZonesChangedForwarder(
    private val listener: UsMapListener
) : Function1<ListView2, Unit> {
    override fun invoke(p1: ListView2): Unit = listener.onSuperZonesChanged(p1)
}
