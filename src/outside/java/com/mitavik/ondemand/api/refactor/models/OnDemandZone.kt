/*
 * Carries one zone's codes, location name, parking info, garage types, country, GPS points and
 * supplier details as a plain data holder.
 */
package com.mitavik.ondemand.api.refactor.models

import com.mitavik.ondemand.api.refactor.GpsPointsWT
import io.mitavik.api.shared.models.zone.Zone

/**
 * No field has a default, so every argument must be passed; locationCode alone cannot be
 * reassigned.
 */
data class OnDemandZone(
    var internalZoneCode: String,
    var signageCode: String,
    var locationName: String?,
    val locationCode: Int,
    var parkInfo: NewParkInfo?,
    var garageImplementations: List<Zone.GatedType>?,
    var countryCode: String?,
    var gpsPoints: ArrayList<GpsPointsWT>,
    var isNewGarageImplementation: Boolean,
    var supplierId: String?,
    var supplierName: String?
)
