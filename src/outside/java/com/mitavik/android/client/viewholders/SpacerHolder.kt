/*
 * Wraps a spacer layout binding; the holder has no bind method or state.
 */
package com.mitavik.android.client.viewholders

import androidx.recyclerview.widget.RecyclerView
import io.mitavik.payments.databinding.ListItemSpacerBinding

class SpacerHolder(var binding: ListItemSpacerBinding) : RecyclerView.ViewHolder(binding.root)
