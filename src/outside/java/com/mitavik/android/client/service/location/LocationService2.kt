/*
 * Gives the device position, and its reverse-geocoded city and state, as flows. Callers can switch
 * updates on and off and ask for a fresh reading.
 */
package com.mitavik.android.client.service.location

import com.google.android.gms.maps.model.LatLng
import com.mitavik.android.client.service.FetchAddressIntentService

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@ExperimentalCoroutinesApi
interface LocationService2 {
  val locationStream: Flow<LatLng>
  val cityStateLocationStream: Flow<FetchAddressIntentService.CityState>
  fun enable()
  fun disable()
  fun forceRefresh()
  fun isEnabled(): Boolean
}
