/*
 * Passes each area id it receives unchanged to listener.onValue.
 */
package net.quarotro.android.homemap.ui

import unnamed.LongValueListener

internal class NavToAnprParkingCallback(private val listener: LongValueListener) : (Long) -> Unit {
    override fun invoke(areaId: Long) = listener.onValue(areaId)
}
