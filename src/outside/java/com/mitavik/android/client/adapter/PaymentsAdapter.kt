/*
 * Lists billing methods, mixing spacer rows with payment rows. getItemViewType maps each entry to
 * a BillingType ordinal, onCreateViewHolder uses that ordinal to choose the binding and holder,
 * and onBindViewHolder binds only payment rows, passing the position and the BillingMethodSelect
 * callback. The whole list is replaced through billingMethods.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.viewholders.PaymentHolder
import com.mitavik.android.client.viewholders.SpacerHolder

import io.mitavik.payments.billing.BillingMethod
import io.mitavik.payments.billing.Spacer
import io.mitavik.payments.databinding.ListItemPaymentBinding
import io.mitavik.payments.databinding.ListItemSpacerBinding

class PaymentsAdapter(private val billingMethodSelect: BillingMethodSelect) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback handed to every payment row on bind, together with that row's BillingMethod and its
     * position in billingMethods.
     */
    interface BillingMethodSelect {
        fun onBillingMethodSelect(billingMethod: BillingMethod, position: Int)
    }

    var billingMethods: List<BillingMethod> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, since no diffing is done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BillingMethod.BillingType.SPACER.ordinal -> {
                val binding =
                    ListItemSpacerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                SpacerHolder(binding)
            }
            BillingMethod.BillingType.PRIMARY.ordinal -> {
                val binding =
                    ListItemPaymentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PaymentHolder(binding)
            }
            else -> {
                val binding =
                    ListItemPaymentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PaymentHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return billingMethods.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only Spacer instances get the spacer type; every other BillingMethod, whatever its own
        // billing type, is shown as PRIMARY.
        return if (billingMethods[position] is Spacer) {
            BillingMethod.BillingType.SPACER.ordinal
        } else {
            BillingMethod.BillingType.PRIMARY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the current list, and spacer rows carry no data, so
        // nothing is bound for them.
        when (getItemViewType(position)) {
            BillingMethod.BillingType.SPACER.ordinal -> {
                // no op
            }
            BillingMethod.BillingType.PRIMARY.ordinal -> {
                (holder as PaymentHolder).bind(
                    billingMethods[position],
                    position,
                    billingMethodSelect
                )
            }
        }
    }
}
