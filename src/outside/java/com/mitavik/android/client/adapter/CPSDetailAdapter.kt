/*
 * Lists CPS wallet details, one row per entry in cpsWalletDetails, each built as a CPSHolder on a
 * ListSubPaymentPaymentBinding and bound to its detail.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.viewholders.CPSHolder

import io.mitavik.payments.cps.CpsWalletDetail
import io.mitavik.payments.databinding.ListSubPaymentPaymentBinding

class CPSDetailAdapter(
    var cpsWalletDetails: List<CpsWalletDetail>,
    var cpsWalletChoice: CPSHolder.CPSWalletChoice?
) : RecyclerView.Adapter<CPSHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CPSHolder {
        val binding = ListSubPaymentPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The current cpsWalletChoice, which may be null, is fixed into each holder here, so
        // replacing the field later does not reach holders that already exist.
        return CPSHolder(binding, cpsWalletChoice)
    }

    override fun getItemCount(): Int {
        return cpsWalletDetails.size
    }

    override fun onBindViewHolder(holder: CPSHolder, position: Int) {
        holder.bind(cpsWalletDetails[position])
    }
}
