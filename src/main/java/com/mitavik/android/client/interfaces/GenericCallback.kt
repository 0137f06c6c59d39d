/*
 * Reports a bare success, or a failure carrying an error message that may be null.
 */
package com.mitavik.android.client.interfaces

interface GenericCallback {
    fun onSuccess()
    fun onError(error: String?)
}
