/*
 * Reports a forgot-password outcome: bare success, or failure with an optional message.
 */
package com.mitavik.android.client.interfaces

interface ForgotPasswordCallback {
    fun onSuccess()
    fun onError(error: String?)
}
