/*
 * Lets each update of the super zone list reach the listener through a function value. The same
 * ImmutableList instance it receives is handed on, with no filtering or reordering.
 */
package net.quarotro.android.usmap.ui

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import unnamed.UsMapWithButtonsCallbacks

/**
 * Adapts listener.onSuperZonesChanged to a (ImmutableList<SuperZoneMapFeature>) -> Unit lambda.
 */
class SuperZonesChangedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<ImmutableList<SuperZoneMapFeature>, Unit> {
    override fun invoke(p1: ImmutableList<SuperZoneMapFeature>): Unit = listener.onSuperZonesChanged(p1)
}
