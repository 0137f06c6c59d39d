package com.mitavik.android.client.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.dataobjects.AmenitiesJSON
import com.mitavik.android.client.utils.PMUtil

class AmenityHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(amenity: AmenitiesJSON) {
        // The icon comes from the amenity code, but only when an image path exists; otherwise the
        // image is cleared.
        if(amenity.imagepath != null) {
            val drawablePassed = PMUtil.GetAmenityImage(amenity.code, itemView.context.resources )
            itemView.findViewById<ImageView>(R.id.amenity_image).setImageDrawable(drawablePassed)
        } else {
            itemView.findViewById<ImageView>(R.id.amenity_image).setImageDrawable(null)
        }
        // The name is always set, even when no icon was looked up.
        itemView.findViewById<TextView>(R.id.amenity_description).text = amenity.name
    }
}
