/*
 * Requests the zones inside a latitude/longitude bounding box through a Retrofit-built
 * LocationDomainInterface, keeps only on-street and garage zones, and wraps the outcome in
 * APIResult. HTTP errors and both timeout types become an errorMessage result, while any other
 * exception still propagates out of the suspend call.
 */
package com.mitavik.android.client.api.repo

import android.content.Context

import com.mitavik.android.client.api.interfaces.LocationDomainInterface
import com.mitavik.android.client.api.locationsAPI.LocationRequest
import com.mitavik.android.client.api.locationsAPI.LocationResponse

import io.mitavik.api.providers.APIInjectorUtils
import io.mitavik.api.utils.APIResult

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

class LocationDomainRepo(context: Context) {
    private var locationDomainInterface: LocationDomainInterface =
        APIInjectorUtils.getPrimaryRetroFit(context).create(LocationDomainInterface::class.java)

    suspend fun getZones(locationRequest: LocationRequest): APIResult<LocationResponse> {
        return try {
            val response = locationDomainInterface.getZones(
                locationRequest.topLeftLatitude,
                locationRequest.topLeftLongitude,
                locationRequest.bottomRightLatitude,
                locationRequest.bottomRightLongitude,
                locationRequest.sourceAppKey
            )
            // The type match ignores case, so "garage" is kept while "Reservation" is dropped; a
            // null response or null zone list stays null, which gives data = null.
            response?.zones = response?.zones?.filter { it.pinJson.type.equals(ON_STREET, true) ||
                    it.pinJson.type.equals(GARAGE, true)
            }
            APIResult(data = response)
        } catch (e: HttpException) {
            APIResult(errorMessage = e.message)
        } catch (e: TimeoutException) {
            APIResult(errorMessage = e.message)
        } catch (e: SocketTimeoutException) {
            APIResult(errorMessage = e.message)
        }
    }

    companion object {
        const val ON_STREET = "OnStreet"
        const val GARAGE = "Garage"
        /**
         * Not part of the getZones filter.
         */
        const val RESERVATION = "Reservation"
    }
}
