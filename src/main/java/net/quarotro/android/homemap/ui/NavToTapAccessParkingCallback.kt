/*
 * Forwards the lot id and the nullable license plate unchanged to callback.onSelected, so a null
 * plate passes through.
 */
package net.quarotro.android.homemap.ui

import unnamed.SelectionCallback2

internal class NavToTapAccessParkingCallback(private val callback: SelectionCallback2) : (Long, String?) -> Unit {
    override fun invoke(lotId: Long, licensePlate: String?) = callback.onSelected(lotId, licensePlate)
}
