/*
 * Delivers the loaded ConfigResponse, or a nullable error message when loading fails.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.ConfigResponse

interface LoadConfigCallback {
    fun onSuccess(configResponse: ConfigResponse)
    fun onError(error: String?)
}
