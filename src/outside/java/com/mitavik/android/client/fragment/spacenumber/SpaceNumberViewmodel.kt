/*
 * Runs space validation in viewModelScope and publishes the response body, or null on failure,
 * through read-only LiveData that the space number screen observes.
 */
package com.mitavik.android.client.fragment.spacenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class SpaceNumberViewmodel(
    var onDemandRepository: OnDemandRepository
) : ViewModel() {
    private val _spaceValidationData: MutableLiveData<ResponseBody> = MutableLiveData()
    val spaceValidationData: LiveData<ResponseBody> = _spaceValidationData

    fun validateSpace(
        internalZoneCode: String,
        spaceNumber: String
    ) {
        viewModelScope.launch {
            // Cancellation is rethrown so a cleared ViewModel stops without posting; any other
            // exception becomes null, which the fragment shows as a retry toast.
            _spaceValidationData.value = try {
                onDemandRepository.validateSpace(
                    internalZoneCode,
                    spaceNumber
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }
    }
}
