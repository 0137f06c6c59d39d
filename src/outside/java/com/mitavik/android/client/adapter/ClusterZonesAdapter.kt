/*
 * Lists the map items of a zone cluster, binding each MapItem to a ClusterZoneHolder together with
 * the SearchNearbyZoneCluster passed at construction. Callers swap the whole list through
 * mapItems, which redraws every row.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.viewholders.ClusterZoneHolder
import com.mitavik.mapmodule.MapItem

class ClusterZonesAdapter(private val searchNearbyZone: SearchNearbyZoneCluster) :
    RecyclerView.Adapter<ClusterZoneHolder>() {

    var mapItems: List<MapItem> = emptyList()
        set(value) {
            // Any assignment, even of the same list, stores it and calls notifyDataSetChanged, so
            // all rows are rebound with no item diffing.
            field = value
            this.notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterZoneHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_cluster_zone, parent, false)
        return ClusterZoneHolder(view)
    }

    override fun getItemCount(): Int {
        return mapItems.size
    }

    override fun onBindViewHolder(holder: ClusterZoneHolder, position: Int) {
        holder.bind(mapItems[position], searchNearbyZone)
    }

    /**
     * Callback given to every holder on bind; its one method takes the MapItem of a row.
     */
    interface SearchNearbyZoneCluster {
        fun searchNearbyZoneCluster(mapItem: MapItem)
    }
}
