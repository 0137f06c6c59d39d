/*
 * Exposes guest pass validation to the UI as LiveData that emits a single APIResult.
 */
package com.mitavik.ondemand.guestpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitavik.ondemand.api.dataobjects.accesscode.ValidateAccessCodeResponse
import io.mitavik.api.utils.APIResult

class GuestPassViewmodel(val guestPassRepository: GuestPassRepository) : ViewModel() {
    fun validateGuestPassCode(accessCode: String, internalZoneCode: String): LiveData<APIResult<ValidateAccessCodeResponse>> =
        liveData {
            val result = guestPassRepository.validateAccessCode(accessCode, internalZoneCode)
            emit(result)
        }
}
