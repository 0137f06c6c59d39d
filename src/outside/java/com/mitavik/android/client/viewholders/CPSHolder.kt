/*
 * Shows one payment wallet as a list row with a label and balance, and passes taps on the row to
 * an optional callback.
 */
package com.mitavik.android.client.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.mitavik.payments.cps.CpsWalletDetail
import io.mitavik.payments.databinding.ListSubPaymentPaymentBinding
import java.text.NumberFormat

class CPSHolder(
    var binding: ListSubPaymentPaymentBinding,
    var cpsWalletChoice: CPSWalletChoice?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cpsWalletDetail: CpsWalletDetail) {
        // A null or empty nickname falls back to the wallet type.
        binding.paymentDescription.text = if (cpsWalletDetail.nickname.isNullOrEmpty()) cpsWalletDetail.walletType else cpsWalletDetail.nickname
        val format = NumberFormat.getCurrencyInstance()
        // The balance is formatted as currency in the device's default locale.
        binding.paymentAmount.text = format.format(cpsWalletDetail.balance)
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // No tap is reported while cpsWalletChoice is null.
                cpsWalletChoice?.onClick(cpsWalletDetail)
            }
        })
    }

    interface CPSWalletChoice {
        fun onClick(cpsWalletDetail: CpsWalletDetail)
    }
}
