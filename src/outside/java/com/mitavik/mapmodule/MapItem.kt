/*
 * Holds one map location as a clustering item, with its position, signage code, location details,
 * type and active flag; the constants are the values used for type.
 */
package com.mitavik.mapmodule

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MapItem(
    var latLng: LatLng? = null,
    var signageCode: String = "",
    var locationName: String = "",
    var locationId: String = "",
    var type: String = "",
    var isActive: Boolean = false,
    var numberOfZones: Int = 0
) : ClusterItem {

    override fun getSnippet(): String = ""

    override fun getTitle(): String = ""

    /**
     * Returns null until latLng is set.
     */
    override fun getPosition(): LatLng? = latLng

    companion object {
        const val GARAGE = "Garage"
        const val ON_STREET = "OnStreet"
        const val RESERVATION = "Reservation"
        const val CLUSTER = "Cluster"
    }
}
