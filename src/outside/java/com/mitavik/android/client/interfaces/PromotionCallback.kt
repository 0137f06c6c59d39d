/*
 * Delivers an ArrayList of promotion codes, or signals failure without any error details.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.PromotionCode

import java.util.ArrayList

interface PromotionCallback {
    fun onPromotionSuccess(promos : ArrayList<PromotionCode>)
    fun onPromotionError()
}
