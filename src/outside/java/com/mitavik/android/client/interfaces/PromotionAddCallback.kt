/*
 * Reports adding a promotion code: a PromotionCodeResponse on success, otherwise an error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.PromotionCodeResponse

interface PromotionAddCallback {
    fun onSuccess(response : PromotionCodeResponse)
    fun onError(errorMessage : String)
}
