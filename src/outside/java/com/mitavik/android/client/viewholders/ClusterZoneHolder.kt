/*
 * Shows one map item's signage code in a cluster list row and hands that item to the given
 * nearby-zone search callback when the zone cell is tapped.
 */
package com.mitavik.android.client.viewholders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.adapter.ClusterZonesAdapter
import com.mitavik.mapmodule.MapItem

class ClusterZoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(mapItem: MapItem, searchNearbyZone: ClusterZonesAdapter.SearchNearbyZoneCluster) {
        itemView.findViewById<TextView>(R.id.zone_number).text = mapItem.signageCode

        // Each bind replaces the previous listener, so a recycled row reports its current item.
        itemView.findViewById<ConstraintLayout>(R.id.zone_cell).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                searchNearbyZone.searchNearbyZoneCluster(mapItem)
            }
        })
    }
}
