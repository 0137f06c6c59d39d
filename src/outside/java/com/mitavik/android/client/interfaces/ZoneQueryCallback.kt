/*
 * Reports a zone lookup: the found Zone on success, otherwise an error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.Zone

interface ZoneQueryCallback {
    fun onSuccess(zone : Zone)
    fun onError(errorMessage : String)
}
