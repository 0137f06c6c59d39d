/*
 * Mutable holder for zone details; most properties are nullable, while gpsPoints starts as an
 * empty list.
 */
package com.mitavik.ondemand.api.refactor

import io.mitavik.api.shared.models.zone.Zone

class ZoneWT {
    /**
     * Other classes can read this but not assign it, so it keeps its initial 0 unless this class
     * changes it.
     */
    var locationCode:Int  = 0
        private set
    var locationName: String?  = null
    var internalZoneCode: String?  = null
    var supplierId: String?  = null
    var supplierName: String?  = null
    var countryCode: String?  = null
    var parkInfo: ParkInfoWT?  = null
    var gpsPoints: ArrayList<GpsPointsWT>  = arrayListOf()
    var garageImplementations: List<Zone.GatedType>? = null
    var isNewGarageImplementation: Boolean = false
    var signageCode: String? = null
}
