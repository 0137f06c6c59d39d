/*
 * Holds zones and optional zone clusters; zones starts empty, while zoneClusters stays null unless
 * assigned.
 */
package com.mitavik.ondemand.api

import io.mitavik.api.shared.models.zone.Zone

import java.util.ArrayList

import n7.c_2

class ZoneResponse {
    @c_2("zones")
    var zones: ArrayList<Zone> = ArrayList()

    @c_2("zoneClusters")
    var zoneClusters: ArrayList<ZoneCluster>? = null
}
