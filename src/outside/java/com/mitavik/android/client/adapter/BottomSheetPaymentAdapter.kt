/*
 * Lists billing methods in a bottom sheet, with one payment_bottom_item row each. Every row is
 * bound with its own method plus the same payment options, selected method ID and click listener.
 * How a row shows the selection and handles taps is left to BottomPaymentHolder.
 */
package com.mitavik.android.client.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mitavik.android.client.R
import com.mitavik.android.client.holders.BottomPaymentHolder

import io.mitavik.payments.api.PaymentOptionsResponse
import io.mitavik.payments.billing.BillingMethod

/**
 * Nothing here reassigns these fields, so a different selection or list appears only through a new
 * adapter or a caller-driven rebind.
 */
class BottomSheetPaymentAdapter(
    private var billingMethods: ArrayList<BillingMethod>,
    private var paymentOptions: PaymentOptionsResponse,
    private var selectedBillingMethodId: Int,
    private var bottomBillingMethodClickListener: BottomPaymentHolder.BottomPaymentClickListener
) : RecyclerView.Adapter<BottomPaymentHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomPaymentHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.payment_bottom_item, parent, false)
        return BottomPaymentHolder(view)
    }

    override fun getItemCount(): Int {
        return billingMethods.size
    }

    /**
     * The same options, ID and listener objects go to every row; only the billing method differs
     * by position.
     */
    override fun onBindViewHolder(holder: BottomPaymentHolder, position: Int) {
        holder.bind(billingMethods[position], paymentOptions, selectedBillingMethodId, bottomBillingMethodClickListener)
    }
}
