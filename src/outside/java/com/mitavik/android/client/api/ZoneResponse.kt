/*
 * Gson target for a zone lookup: zoneClusters stays null when absent, while zones defaults to an
 * empty list.
 */
package com.mitavik.android.client.api

import com.google.gson.annotations.SerializedName
import com.mitavik.android.client.models.ZoneCluster

class ZoneResponse {
    @SerializedName("zoneClusters")
    var zoneClusters: ArrayList<ZoneCluster>? = null

    @SerializedName("zones")
    var zones: ArrayList<Zone> = ArrayList()
}
