/*
 * Wraps the repository's QR code request in LiveData for the fragment.
 */
package com.mitavik.android.client.fragment.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.mitavik.ondemand.legacy.api.OnDemandRepository
import com.mitavik.ondemand.legacy.api.dataobjects.accesscode.QRCode
import io.mitavik.api.utils.APIResult

class GenerateParkingCodeViewModel(private val onDemandRepository: OnDemandRepository) :
  ViewModel() {

  /**
   * Each call returns a new LiveData whose block emits one repository result once it is observed.
   */
  fun generateQRCode(): LiveData<APIResult<QRCode>> {
    return liveData {
      emit(onDemandRepository.generateQRCode())
    }
  }
}
