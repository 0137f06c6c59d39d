/*
 * Reports logout results: the raw OkHttp ResponseBody on success, nullable error text otherwise.
 */
package com.mitavik.android.client.interfaces

import okhttp3.ResponseBody

interface LogoutCallback {
    fun onSuccess(body: ResponseBody)
    fun onError(error: String?)
}
