/*
 * Lists PromotionCode values using one row layout for every position. Each row is bound by passing
 * its code and the shared click callback to PromoChooseHolder.bind.
 */
package com.mitavik.android.client.recyclerItems.promoItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.api.PromotionCode

class PromotionChooseAdapter(private val promotionCodes: ArrayList<PromotionCode>, private var onPromotionClick: PromoChooseHolder.OnPromotionClick) :
    RecyclerView.Adapter<PromoChooseHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoChooseHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_promotion_list_choose, parent, false)
        return PromoChooseHolder(view)
    }

    override fun getItemCount(): Int = promotionCodes.size

    /**
     * promotionCodes is the caller's list, held by reference. Outside changes to it appear only
     * after the adapter is notified.
     */
    override fun onBindViewHolder(holder: PromoChooseHolder, position: Int) {
        val promotionCode = promotionCodes[position]
        holder.bind(promotionCode, onPromotionClick)
    }
}
