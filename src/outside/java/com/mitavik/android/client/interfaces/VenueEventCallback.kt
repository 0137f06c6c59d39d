/*
 * Returns a VenueEventParkingResponse body on success, or a nullable error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.VenueEventParkingResponse

interface VenueEventCallback {
    fun onSuccess(body : VenueEventParkingResponse)
    fun onError(error: String?)
}
