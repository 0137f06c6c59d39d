/*
 * Lists connected vehicles and reports whether every row has reported true for its vehicle. Each
 * row holder gets the same listener, which records a per-VIN flag and calls didUpdate with the AND
 * of all flags. Rows are bound with their vehicle, the shared plate list and the optional states.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.models.BMWVehicles
import com.mitavik.android.client.viewholders.BMWConnectedVehicleViewHolder

import io.mitavik.api.shared.models.State

import kotlin.Pair

class BMWConnectedVehicleRecyclerViewAdapter(
    private var bmwVehicles: List<BMWVehicles>,
    private var pmVehiclesPlates: List<String>,
    private var states: List<State>?,
    private var didUpdate: (Boolean) -> Unit
) : RecyclerView.Adapter<BMWConnectedVehicleViewHolder>() {

    /**
     * Holds one flag per VIN, all false at the start, so didUpdate gives true only after every
     * listed vehicle has reported true; duplicate VINs share a single entry.
     */
    private val mapOrResult = mutableMapOf<String, Boolean>()

    init {
        bmwVehicles.forEach { mapOrResult[it.vin] = false }
    }

    /**
     * Example: with VINs A and B, a report (A, true) gives false because B is still false, and a
     * later (B, true) gives true. didUpdate fires on every report, even when the result is
     * unchanged.
     */
    private val listeners: (Pair<String, Boolean>) -> Unit = { result ->
        mapOrResult[result.first] = result.second
        var mResult = true
        mapOrResult.values.forEach { mResult = mResult && it }
        didUpdate(mResult)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BMWConnectedVehicleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bmw_vehicle, parent, false)
        return BMWConnectedVehicleViewHolder(view).apply {
            setListener(listeners)
        }
    }

    override fun onBindViewHolder(holder: BMWConnectedVehicleViewHolder, position: Int) {
        holder.bind(bmwVehicles[position], pmVehiclesPlates, states)
    }

    override fun getItemCount(): Int = bmwVehicles.size
}
