package com.mitavik.mapmodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.MarkerManager
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.ui.IconGenerator

/**
 * Custom [ClusterManager] in MapModule.
 * It adds markers to the view of google map without clustering.
 * It also adds markers to the view of google map with clustering.
 */
class PMClusterManager(
    context: Context,
    googleMap: GoogleMap
) : ClusterManager<MapItem>(context, googleMap) {

    var context: Context = context
    var normalMarkersCollection: MarkerManager.Collection = markerManager.newCollection()
    private var activeMarkers = arrayListOf<Marker>()
    var clusterMarkersCollection: MarkerManager.Collection = markerManager.newCollection()

    /**
     * Adds a marker for the active parking session to the google map.
     *
     * @param latLng latitude and longitude to find the location of marker
     * @param signageCode the signage code of zone
     * @param locationId the location id of zone
     */
    fun addActiveMarker(latLng: LatLng, signageCode: String, locationId: String) {
        val iconGenerator = IconGenerator(context)
        iconGenerator.setBackground(context.getDrawable(R.drawable.ondemand_active_pin))
        iconGenerator.setTextAppearance(R.style.MarkerActiveTextAppearance)
        iconGenerator.setContentPadding(0, 0, 0, 5)
        // Active markers go in their own collection outside the clustering algorithm, so they are
        // never merged into a cluster and stay visible at every zoom.
        val normalMarker: Marker =
            normalMarkersCollection.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(signageCode)))
                    .zIndex(1f)
                    .anchor(iconGenerator.anchorU, iconGenerator.anchorV)
            )
        // The location id is stored as the marker tag so a tap on the marker can be mapped back to
        // its location.
        normalMarker.tag = locationId
        activeMarkers.add(normalMarker)
    }

    /**
     * Removes all markers(with cluster and without cluster) from the Google Map Client.
     */
    fun clear() {
        // Clears clustered items, cluster markers and the active markers tracked in
        // activeMarkers.
        clearItems()
        clusterMarkersCollection.clear()
        activeMarkers.forEach { normalMarkersCollection.remove(it) }
        activeMarkers.clear()
    }

    /**
     * Adds a marker to the google map.
     *
     * @param latLng latitude and longitude to find the location of marker
     * @param signageCode signage code on the zone.
     * @param locationName name of the location.
     * @param locationId id of the location.
     * @param type type of the location.
     * @param numberOfZones number of the zones in a location.
     */
    fun addMarker(
        latLng: LatLng,
        signageCode: String,
        locationName: String,
        locationId: String,
        type: String,
        numberOfZones: Int = 0
    ) {
        // isActive is left at its default false, so items added here always render as inactive
        // pins.
        addItem(MapItem(latLng, signageCode, locationName, locationId, type, numberOfZones = numberOfZones))
    }

    /**
     * Adds a marker to the google map with cluster enabled.
     *
     * @param latLng latitude and longitude to find the location of cluster marker
     * @param numberOfZones number of the zones in a cluster marker
     * @return new Marker which is added as cluster marker
     * @return null if the cluster drawable could not be loaded
     */
    fun addClusterMarker(latLng: LatLng, numberOfZones: String): Marker? {
        // Returns null instead of throwing when the drawable can't be loaded, so callers must
        // handle a missing marker.
        val background = ContextCompat.getDrawable(this.context, R.drawable.cluster_circle)
        background?.let { background ->
            background.setTint(context.getColor(R.color.white))
            val anchorBitmap = Bitmap.createBitmap(
                background.intrinsicWidth,
                background.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(anchorBitmap)
            background.setBounds(0, 0, canvas.width, canvas.height)
            background.draw(canvas)
            return clusterMarkersCollection.addMarker(
                MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(PMMapUtils.zoomPin(anchorBitmap, numberOfZones, this.context)))
            )
        }
        return null
    }

    /**
     * Adds a cluster marker with active marker to the google map.
     * OnDemand active cluster marker is added with background color of [R.color.colorPrimary]
     *
     * @param latLng latitude and longitude to find the location of cluster marker
     * @param numberOfZones number of the zones in a cluster marker
     * @return new Marker which is added as an active cluster marker
     * @return null if the cluster drawable could not be loaded
     */
    fun addActiveClusterMarker(latLng: LatLng, numberOfZones: String): Marker? {
        // Same as addClusterMarker, except the indicator circle is filled with the primary colour.
        val background = ContextCompat.getDrawable(this.context, R.drawable.cluster_circle)
        background?.let { background ->
            background.setTint(context.getColor(R.color.colorPrimary))
            val anchorBitmap = Bitmap.createBitmap(
                background.intrinsicWidth,
                background.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(anchorBitmap)
            background.setBounds(0, 0, canvas.width, canvas.height)
            background.draw(canvas)
            return clusterMarkersCollection.addMarker(
                MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(PMMapUtils.zoomPinActive(anchorBitmap, numberOfZones, this.context)))
            )
        }
        return null
    }
}
