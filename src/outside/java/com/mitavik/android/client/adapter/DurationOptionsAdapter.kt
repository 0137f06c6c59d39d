/*
 * Shows one duration_option_item row per DurationOptionsSelection in options. Each bind hands the
 * holder the option, the includeExpiration flag and the selection listener.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.holders.DurationOptionsHolder
import com.mitavik.android.client.model.DurationOptionsSelection

class DurationOptionsAdapter(
    private val options: ArrayList<DurationOptionsSelection>,
    var onOptionSelectedListener: DurationOptionsHolder.OnOptionSelectedListener,
    var includeExpiration: Boolean
) : RecyclerView.Adapter<DurationOptionsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DurationOptionsHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.duration_option_item, parent, false)
        return DurationOptionsHolder(view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: DurationOptionsHolder, position: Int) {
        val option = options[position]
        // includeExpiration and onOptionSelectedListener are read at bind time, so changing them
        // affects only rows bound afterwards; rows already on screen keep the old values until
        // they are rebound.
        holder.bind(option, includeExpiration, onOptionSelectedListener)
    }
}
