/*
 * Adapts the listener's onMapClicked to a function value, forwarding each set of clicked map
 * features unchanged.
 */
package net.quarotro.android.usmap.ui

import unnamed.ClickedMapFeatures
import unnamed.UsMapWithButtonsCallbacks

class MapFeaturesClickedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<ClickedMapFeatures, Unit> {
    override fun invoke(p1: ClickedMapFeatures): Unit = listener.onMapClicked(p1)
}
