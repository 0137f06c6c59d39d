/*
 * Fetches parking sessions asynchronously through a MitaVikInterface proxy built from the Retrofit
 * instance that APIInjectorUtils supplies for the context, and reports each outcome to a
 * ParkingSessionListener. All three request methods map results the same way. A successful body is
 * passed on, and a 400 or 404 becomes an empty ParkingSessionResponse delivered as success. Any
 * other status or transport failure becomes an error message string.
 */
package com.mitavik.android.client.service

import android.content.Context
import com.mitavik.android.client.api.ParkingSessionResponse
import com.mitavik.android.client.api.interfaces.MitaVikInterface
import com.mitavik.android.client.utils.PMUtil
import io.mitavik.api.providers.APIInjectorUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParkingSessionService(context: Context) {

    companion object {
        private const val TAG = "SESSIONS_SERVICE"
    }

    /**
     * Created once in init and reused by every request.
     */
    private val mitaVikInterface: MitaVikInterface

    init {
        val retrofit = APIInjectorUtils.getPhxxRetroFit(context)
        mitaVikInterface = retrofit.create(MitaVikInterface::class.java)
    }

    /**
     * Requests the detail of the session with the given parkingActionId, and the listener receives
     * exactly one of onSuccess or onError.
     */
    fun getActiveSessionDetail(parkingActionId: Int,
                               callback: ParkingSessionListener) {

        mitaVikInterface.getActiveSessionDetail(parkingActionId).enqueue(object :
                Callback<ParkingSessionResponse> {
            override fun onResponse(call: Call<ParkingSessionResponse>,
                                    response: Response<ParkingSessionResponse>) {
                // A 400 or 404 counts as no data rather than an error, so the listener gets
                // onSuccess with an empty ParkingSessionResponse. A 500, for example, falls
                // through to onError with the text PMUtil extracts.
                if (response.isSuccessful) {
                    // body() can be null even for a 2xx status, which is why onSuccess takes a
                    // nullable response.
                    callback.onSuccess(response.body())
                } else if (response.code() == 404 || response.code() == 400) {
                    callback.onSuccess(ParkingSessionResponse())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<ParkingSessionResponse>, t: Throwable) {
                // Passes an empty string when the throwable carries no message.
                callback.onError(t.message ?: "")
            }
        })
    }

    fun getActiveSessions(callback: ParkingSessionListener) {
        // Calls with argument 1, whereas getReservationSessions passes 2 to the same call.
        mitaVikInterface.getActiveSessions(1).enqueue(object :
                Callback<ParkingSessionResponse> {
            override fun onResponse(call: Call<ParkingSessionResponse>,
                                    response: Response<ParkingSessionResponse>) {
                if (response.isSuccessful) {
                    callback.onSuccess(response.body())
                } else if (response.code() == 404 || response.code() == 400) {
                    callback.onSuccess(ParkingSessionResponse())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<ParkingSessionResponse>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    fun getReservationSessions(callback: ParkingSessionListener, unauthorized: Boolean) {
        // The unauthorized flag selects a separate endpoint. Both endpoints get argument 2 and
        // share the result handling below.
        val method: Call<ParkingSessionResponse> = if (unauthorized) {
            mitaVikInterface.getUnauthorizedActiveSessions(2)
        } else {
            mitaVikInterface.getActiveSessions(2)
        }

        method.enqueue(object : Callback<ParkingSessionResponse> {
            override fun onResponse(call: Call<ParkingSessionResponse>,
                                    response: Response<ParkingSessionResponse>) {
                if (response.isSuccessful) {
                    callback.onSuccess(response.body())
                } else if (response.code() == 404 || response.code() == 400) {
                    callback.onSuccess(ParkingSessionResponse())
                } else {
                    callback.onError(PMUtil.getErrorMessage(response))
                }
            }

            override fun onFailure(call: Call<ParkingSessionResponse>, t: Throwable) {
                callback.onError(t.message ?: "")
            }
        })
    }

    interface ParkingSessionListener {

        fun onSuccess(response: ParkingSessionResponse?)

        fun onError(errorMessage: String)
    }
}
