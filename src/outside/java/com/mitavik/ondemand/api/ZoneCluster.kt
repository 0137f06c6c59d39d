/*
 * A serializable cluster of zones in which each property has a c_2 annotation matching its name;
 * all properties except zones start null, and zones starts as an empty list.
 */
package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.zone.Zone

import java.io.Serializable
import java.util.ArrayList

import n7.c_2

class ZoneCluster : Serializable {
    @c_2("zoneClusterID")
    var zoneClusterID: Int? = null

    @c_2("description")
    var description: String? = null

    @c_2("latitude")
    var latitude: Double? = null

    @c_2("longitude")
    var longitude: Double? = null

    @c_2("zoneCount")
    var zoneCount: Int? = null

    @c_2("zones")
    var zones: ArrayList<Zone> = ArrayList()
}
