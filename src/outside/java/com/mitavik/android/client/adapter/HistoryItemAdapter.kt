/*
 * Pages past-session ActionInfo records into history_list_item rows with a PagedListAdapter, which
 * uses diffCallback to work out what changed between lists. Each bound row gets the same
 * OnPastSessionListener.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import com.mitavik.android.client.R
import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.holders.ListPastSessionHolder

class HistoryItemAdapter(private val onPastSessionListener: ListPastSessionHolder.OnPastSessionListener) :
    PagedListAdapter<ActionInfo, ListPastSessionHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ActionInfo>() {
            // Items are the same entry when their ids match; contents match when == holds, so an
            // entry with the same id but changed data is rebound in place rather than moved.
            override fun areItemsTheSame(oldItem: ActionInfo, newItem: ActionInfo) =
                oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ActionInfo, newItem: ActionInfo) =
                oldItem == newItem
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListPastSessionHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.history_list_item, parent, false)
        return ListPastSessionHolder(view)
    }

    override fun onBindViewHolder(holderPast: ListPastSessionHolder, position: Int) {
        // getItem can return null for a position whose page is not loaded yet when placeholders
        // are enabled, so the holder may be bound with null.
        val action = getItem(position)
        holderPast.bind(action, onPastSessionListener)
    }
}
