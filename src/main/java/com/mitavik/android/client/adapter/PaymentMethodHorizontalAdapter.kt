/*
 * Shows a horizontal row of payment-method images, one row per drawable resource id in
 * horizontalList. Each row inflates payment_method_item, and binding loads that row's drawable
 * through the context's resources into the holder's image view.
 */
package com.mitavik.android.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R

class PaymentMethodHorizontalAdapter(
    private val horizontalList: List<Int>,
    var context: Context
) : RecyclerView.Adapter<PaymentMethodHorizontalAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_method_item, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pos = holder.adapterPosition
        // The drawable id is taken from horizontalList at the holder's adapter position and
        // resolved with no theme; an entry that is not a drawable resource makes getDrawable
        // throw.
        holder.imageView.setImageDrawable(context.resources.getDrawable(horizontalList[pos], null))
    }

    override fun getItemCount(): Int {
        return horizontalList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the inflated layout has no ImageView with id
         * imageview.
         */
        var imageView: ImageView = view.findViewById<ImageView>(R.id.imageview)!!
    }
}
