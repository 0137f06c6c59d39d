/*
 * Presents the listener's onCountryChanged as a one-argument function, forwarding each country map
 * feature without changing it.
 */
package net.quarotro.android.usmap.ui

import unnamed.CountryMapFeature
import unnamed.UsMapWithButtonsCallbacks

class CountryChangedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<CountryMapFeature, Unit> {
    override fun invoke(p1: CountryMapFeature): Unit = listener.onCountryChanged(p1)
}
