/*
 * Exposes a space-number check against the on-demand repository as LiveData that emits the
 * repository's single result.
 */
package com.mitavik.ondemand.spacenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.mitavik.ondemand.api.OnDemandRepository

import io.mitavik.api.utils.APIResult

import okhttp3.ResponseBody

class SpaceNumberViewmodel(
    val onDemandRepository: OnDemandRepository
) : ViewModel() {

    fun validateSpace(internalZoneCode: String, spaceNumber: String): LiveData<APIResult<ResponseBody>> {
        // The repository call runs only once this LiveData gains an active observer, and each
        // validateSpace call builds a fresh one.
        return liveData {
            val result = onDemandRepository.validateSpace(internalZoneCode, spaceNumber)
            emit(result)
        }
    }
}
