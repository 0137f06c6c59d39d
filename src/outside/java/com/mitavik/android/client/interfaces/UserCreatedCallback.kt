/*
 * Reports registration: a ClientRegistrationResponse on success, or a nullable error message.
 */
package com.mitavik.android.client.interfaces

import com.mitavik.android.client.api.ClientRegistrationResponse

interface UserCreatedCallback {
    fun onSuccess(body: ClientRegistrationResponse)
    fun onError(error: String?)
}
