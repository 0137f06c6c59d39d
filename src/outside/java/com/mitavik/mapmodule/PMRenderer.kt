package com.mitavik.mapmodule

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import io.mitavik.utils.cache.LRUImageCache

/**
 * Default cluster item renderer for a cluster which contains multiple markers.
 */
class PMRenderer(
    context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<MapItem>
) : DefaultClusterRenderer<MapItem>(context, googleMap, clusterManager) {

    var context: Context = context

    /**
     * Assigned only when the cache returns a drawable; if it returns null, the first access in
     * onBeforeClusterItemRendered throws because the property was never initialised.
     */
    private lateinit var onDemandPin: Drawable

    init {
        LRUImageCache.imageCache.loadDrawable(this.context, R.drawable.ondemand_pin)?.let {
            onDemandPin = it
        }
    }

    /**
     * Renders the icon of ClusterItem just before the cluster item is rendered.
     *
     * @param item           - cluster item to be rendered.
     * @param markerOptions - the markerOptions representing the provided cluster item.
     */
    override fun onBeforeClusterItemRendered(item: MapItem, markerOptions: MarkerOptions?) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val iconGenerator = IconGenerator(context)
        iconGenerator.setColor(ContextCompat.getColor(context, R.color.colorOnSurface))
        iconGenerator.setTextAppearance(R.style.MarkerTextAppearance)
        iconGenerator.setBackground(onDemandPin)
        iconGenerator.setContentPadding(0, 0, 0, 5)
        // Inactive items go below active ones (z 1), so active pins are drawn on top where they
        // overlap.
        markerOptions!!.zIndex(0f)
        val clusterItem = item
        when (clusterItem.type) {
            MapItem.ON_STREET, MapItem.GARAGE -> {
                // Active items get an icon made in the active style and a higher z-index.
                if (clusterItem.isActive) {
                    iconGenerator.setBackground(onDemandPin)
                    iconGenerator.setTextAppearance(R.style.MarkerActiveTextAppearance)
                    markerOptions.zIndex(1f)
                    markerOptions
                        .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(clusterItem.signageCode)))
                        .anchor(iconGenerator.anchorU, iconGenerator.anchorV)
                } else {
                    // Items without a position get no custom icon.
                    clusterItem.position?.let {
                        markerOptions
                            .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(clusterItem.signageCode)))
                            .position(it)
                            .anchor(iconGenerator.anchorU, iconGenerator.anchorV)
                    }
                }
            }
        }
    }

    /**
     * Gets whether or not this container should be rendered as a cluster.
     * @return true if the cluster size is more than minimum cluster size else false.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<MapItem>): Boolean {
        // MIN_CLUSTER_SIZE is 1, so any group of two or more items draws as a cluster and a single
        // item draws as a pin.
        return cluster.size > MIN_CLUSTER_SIZE
    }

    /**
     * Renders the icon of the cluster just before the cluster is rendered on google map view.
     *
     * @param cluster       - cluster item to be rendered.
     * @param markerOptions - the markerOptions representing the provided container.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<MapItem>, markerOptions: MarkerOptions) {
        // Throws if the cluster drawable cannot be loaded, unlike the nullable paths in
        // PMClusterManager.
        val background = ContextCompat.getDrawable(context, R.drawable.cluster_circle)!!
        val anchorBitmap = Bitmap.createBitmap(
            background.intrinsicWidth,
            background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(anchorBitmap)
        background.setBounds(0, 0, canvas.width, canvas.height)
        background.draw(canvas)
        // The label is the count of items in the cluster, not the sum of their numberOfZones.
        val amount: String = cluster.size.toString()
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                PMMapUtils.zoomPin(
                    anchorBitmap,
                    amount,
                    this.context
                )
            )
        )
    }

    companion object {
        private var MIN_CLUSTER_SIZE = 1
    }
}
