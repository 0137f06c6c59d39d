/*
 * Hands back a refreshed AuthRequestResponseWT on success, or nullable error text on failure.
 */
package com.mitavik.android.client.interfaces

import io.mitavik.entryflow.networking.models.wire.AuthRequestResponseWT

interface RefreshDataCallback {
    fun onSuccess(authRequestResponse: AuthRequestResponseWT)
    fun onError(error: String?)
}
