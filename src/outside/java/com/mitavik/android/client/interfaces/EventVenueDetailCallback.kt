/*
 * Returns venue details as a ReservationVenueDetailResponse, or a nullable error message on
 * failure.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.ReservationVenueDetailResponse

interface EventVenueDetailCallback {
    fun onSuccess(body : ReservationVenueDetailResponse)
    fun onError(error: String?)
}
