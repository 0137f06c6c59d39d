/*
 * Delivers the whole Retrofit Response, so implementers can read status code and headers as well
 * as the body, or an error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.ActiveParkingPromotionCodeResponse

import retrofit2.Response

interface ActiveParkingPromotionCodeCallback {
    fun onSuccess(response : Response<ActiveParkingPromotionCodeResponse>)
    fun onError(errorMessage : String)
}
