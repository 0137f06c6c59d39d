/*
 * Declares the Retrofit endpoint that fetches parking availability for a map viewport, given by
 * its north-west and south-east corners.
 */
package io.mitavik.availability.networking.interfaces

import io.mitavik.availability.networking.models.wire.AvailabilityMapDataWT
import retrofit2.http.GET
import retrofit2.http.Query

interface AvailabilityInterface {
    /**
     * Every value is marked encoded, so Retrofit inserts it without URL-encoding, and accountType
     * must already be URL-safe.
     */
    @GET("availability/v1/PMAvailability")
    suspend fun getAvailabilityInfo(
            @Query(value = "nw_lat", encoded = true) northWestLat: Double,
            @Query(value = "nw_lon", encoded = true) northWestLng: Double,
            @Query(value = "se_lat", encoded = true) southEastLat: Double,
            @Query(value = "se_lon", encoded = true) southEastLng: Double,
            @Query(value = "account_type", encoded = true) accountType: String
       ): AvailabilityMapDataWT
}
