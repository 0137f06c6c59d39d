/*
 * Returns a TimeZoneResponse body on success, or a nullable error message on failure.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.TimeZoneResponse

interface TimeZoneCallback {
    fun onSuccess(body: TimeZoneResponse)
    fun onError(error: String?)
}
