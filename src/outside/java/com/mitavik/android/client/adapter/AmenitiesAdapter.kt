/*
 * Shows amenities in a RecyclerView, inflating one amenity_item row per entry and letting
 * AmenityHolder fill it from the item at its position.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.dataobjects.AmenitiesJSON
import com.mitavik.android.client.holders.AmenityHolder

/**
 * Keeps the caller's list by reference; changes to it show only after the caller notifies the
 * adapter.
 */
class AmenitiesAdapter(private var amenities: ArrayList<AmenitiesJSON>) :
    RecyclerView.Adapter<AmenityHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.amenity_item, parent, false)
        return AmenityHolder(view)
    }

    override fun getItemCount(): Int {
        return amenities.size
    }

    override fun onBindViewHolder(holder: AmenityHolder, position: Int) {
        holder.bind(amenities[position])
    }
}
