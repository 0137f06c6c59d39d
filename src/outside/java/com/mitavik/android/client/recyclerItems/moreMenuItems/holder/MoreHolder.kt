/*
 * Fills one more-menu row for either a section or an entry. Both layouts need a TextView with id
 * title, and entry layouts also need an ImageView with id icon. Entry clicks report the entry's
 * title through OnEntryClickListener.
 */
package com.mitavik.android.client.recyclerItems.moreMenuItems.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.recyclerItems.moreMenuItems.EntryItem
import com.mitavik.android.client.recyclerItems.moreMenuItems.SectionItem

class MoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindEntry(item: EntryItem, onEntryClickListener: OnEntryClickListener) {
        itemView.findViewById<TextView>(R.id.title).text = item.title
        itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
        // The click listener is set again on every bind, so a recycled holder replaces the
        // previous item's listener.
        itemView.setOnClickListener {
            onEntryClickListener.onClick(item.title)
        }
    }

    fun bindSection(item: SectionItem) {
        itemView.findViewById<TextView>(R.id.title).text = item.title
    }

    interface OnEntryClickListener {
        fun onClick(title: String)
    }
}
