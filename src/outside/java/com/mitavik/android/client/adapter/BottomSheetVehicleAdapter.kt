/*
 * Lists vehicles in a bottom sheet, with one vehicle_zone_item row each, passing every row its
 * vehicle, the selected vehicle ID and the shared click listener.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.holders.BottomVehicleHolder

/**
 * selectedVehicleId is nullable and goes to each holder unchanged, so how null is shown is up to
 * BottomVehicleHolder.
 */
class BottomSheetVehicleAdapter(
    private var vehicles: ArrayList<Vehicle>,
    private var selectedVehicleId: Int?,
    private var bottomVehicleClickListener: BottomVehicleHolder.BottomVehicleClickListener
) : RecyclerView.Adapter<BottomVehicleHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomVehicleHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.vehicle_zone_item, parent, false)
        return BottomVehicleHolder(view)
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    override fun onBindViewHolder(holder: BottomVehicleHolder, position: Int) {
        holder.bind(vehicles[position], selectedVehicleId, bottomVehicleClickListener)
    }
}
