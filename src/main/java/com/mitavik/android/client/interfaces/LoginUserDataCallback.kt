/*
 * Delivers an AuthRequestResponseWT on login success, or a nullable error message on failure.
 */
package com.mitavik.android.client.interfaces

import io.mitavik.entryflow.networking.models.wire.AuthRequestResponseWT

interface LoginUserDataCallback {
    fun onSuccess(authRequestResponse: AuthRequestResponseWT)
    fun onError(error: String?)
}
