/*
 * Holds one zone's map position with its signage code, name, ID and type.
 */
package com.mitavik.android.client.fragment

import com.google.android.gms.maps.model.LatLng

data class UnifiedZone(val latLng: LatLng, val signageCode: String, val locationName: String, val locationID: String, val type: String)
