/*
 * Looks up the time zone for a latitude/longitude pair by sending a request through a Retrofit
 * interface to the Google Maps time zone endpoint, along with the current time in epoch seconds.
 * The request can be made in two ways. getTimeZone reports the result through a
 * GoogleTimeZoneCallback. suspendGetTimeZone wraps the asynchronous Retrofit call in a coroutine
 * and either returns the parsed body or throws. Both turn an unsuccessful HTTP status into a
 * message from PMUtil, and a network failure into the throwable's message.
 */
package com.mitavik.android.client.service.location

import android.content.Context

import com.mitavik.android.client.api.TimeZoneResponse
import com.mitavik.android.client.api.interfaces.MitaVikInterface
import com.mitavik.android.client.utils.PMUtil

import io.mitavik.api.providers.APIInjectorUtils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoogleMapsService(context: Context) {

    val URL_GOOGLE_TIMEZONE = "https://maps.googleapis.com/maps/api/timezone/json"

    private var api: MitaVikInterface =
        APIInjectorUtils.getPhxxRetroFit(context).create(MitaVikInterface::class.java)

    private val TAG = "GoogleMapsService"

    fun getTimeZone(lat: String, lng: String, callback: GoogleTimeZoneCallback) {

        // The value is in epoch seconds, not milliseconds. For example, 1_700_000_123_456 ms /
        // 1000 gives 1_700_000_123, which is sent as the timestamp argument.
        val millisecond = System.currentTimeMillis() / 1000

        api.getTimeZone(
            URL_GOOGLE_TIMEZONE,
            "$lat,$lng",
            millisecond.toString(),
            "YOUR_GOOGLE_API_KEY"
        )
            .enqueue(object : Callback<TimeZoneResponse> {
                override fun onResponse(
                    call: Call<TimeZoneResponse>, response: Response<TimeZoneResponse>
                ) {
                    if (response.isSuccessful) {
                        // The body may be null even when the status is successful. This path
                        // passes it on as is, unlike suspendGetTimeZone.
                        callback.onSuccess(response.body())
                    } else {
                        val errorMsg = PMUtil.getErrorMessage(response)
                        callback.onError(errorMsg)
                    }
                }

                override fun onFailure(call: Call<TimeZoneResponse>, t: Throwable) {
                    // A throwable with no message produces an empty error string.
                    callback.onError(t.message ?: "")
                }
            })

    }

    interface GoogleTimeZoneCallback {
        fun onError(errorMessage: String)

        fun onSuccess(response: TimeZoneResponse?)
    }

    suspend fun suspendGetTimeZone(lat: String, lng: String): TimeZoneResponse {
        return suspendCoroutine { continuation ->

            val millisecond = System.currentTimeMillis() / 1000

            api.getTimeZone(
                URL_GOOGLE_TIMEZONE,
                "$lat,$lng",
                millisecond.toString(),
                "YOUR_GOOGLE_API_KEY"
            )
                .enqueue(object : Callback<TimeZoneResponse> {
                    override fun onResponse(
                        call: Call<TimeZoneResponse>, response: Response<TimeZoneResponse>
                    ) {

                        // A successful status with a null body is treated as an error, so the
                        // coroutine resumes with a value only when the body is non-null.
                        if (response.isSuccessful && response.body() != null) {
                            continuation.resume(response.body()!!)
                        } else {
                            val errorMsg = PMUtil.getErrorMessage(response)
                            continuation.resumeWithException(Exception(errorMsg))
                        }
                    }

                    override fun onFailure(call: Call<TimeZoneResponse>, t: Throwable) {
                        continuation.resumeWithException(Exception(t.message ?: ""))
                    }
                })

        }
    }

}
