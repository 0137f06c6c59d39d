package com.mitavik.android.client.fragment.spacenumber

import android.content.Context

import com.mitavik.android.client.api.interfaces.MitaVikInterface

import io.mitavik.api.providers.APIInjectorUtils

import okhttp3.ResponseBody

import retrofit2.HttpException

/**
 * Builds its API client from the Phxx Retrofit instance, so each repository holds a separate
 * MitaVikInterface created from that context.
 */
class OnDemandRepository(context: Context) {
    private var mitaVikInterface: MitaVikInterface =
        APIInjectorUtils.getPhxxRetroFit(context).create(MitaVikInterface::class.java)

    // Returns null when the server rejects the request
    suspend fun validateSpace(
        internalZoneCode: String,
        spaceNumber: String
    ): ResponseBody? {
        return try {
            mitaVikInterface.getSpaceValidation(
                internalZoneCode,
                spaceNumber
            )
        } catch (exception: HttpException) {
            // Only HttpException (a non-2xx response) is caught; network errors and other failures
            // still propagate to the caller's coroutine.
            null
        }
    }
}
