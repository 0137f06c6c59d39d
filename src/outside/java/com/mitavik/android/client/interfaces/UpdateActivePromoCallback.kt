/*
 * Passes the full Retrofit Response on success, so status code and headers stay visible alongside
 * the body, or a non-null error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.ActiveParkingPromotionCodeResponse

import retrofit2.Response

interface UpdateActivePromoCallback {
    fun onSuccess(response : Response<ActiveParkingPromotionCodeResponse>)
    fun onError(errorMessage : String)
}
