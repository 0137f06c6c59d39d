/*
 * Shows upcoming-session ActionInfo entries in upcoming_list_item rows, one per element of the
 * actions list given at construction. Each bind passes the entry and the shared
 * OnUpcomingSessionListener to ListUpcomingSessionHolder. The adapter holds the caller's ArrayList
 * itself, so edits the caller makes appear only after the adapter is notified.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.holders.ListUpcomingSessionHolder

class UpcomingItemAdapter(
    private val actions: ArrayList<ActionInfo>,
    private val onUpcomingSessionListener: ListUpcomingSessionHolder.OnUpcomingSessionListener
) : RecyclerView.Adapter<ListUpcomingSessionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListUpcomingSessionHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.upcoming_list_item, parent, false)
        return ListUpcomingSessionHolder(view)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    override fun onBindViewHolder(holder: ListUpcomingSessionHolder, position: Int) {
        val action = actions[position]
        holder.bind(action, onUpcomingSessionListener)
    }
}
