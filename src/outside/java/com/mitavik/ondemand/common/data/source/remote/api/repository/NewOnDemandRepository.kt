/*
 * Wraps two API clients behind one repository that callers reach through suspend functions. Every
 * method checks connectivity first, then makes a single API call and returns one field unwrapped
 * from its response. Zone details and signage-code lookups go through the on-demand client, while
 * zone additions go through the amenities client. The Gson instance and coroutine context are held
 * only to satisfy Repo.
 */
package com.mitavik.ondemand.common.data.source.remote.api.repository

import com.google.gson.Gson

import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.api.shared.repo.NoNetworkException
import io.mitavik.api.shared.repo.Repo

import kotlin.coroutines.CoroutineContext

import api.AmenitiesApi
import api.OnDemandApi

import models.DetailedZone
import models.Zone2
import models.ZoneAdditions

class NewOnDemandRepository(
    private val onDemandApi: OnDemandApi,
    private val amenitiesApi: AmenitiesApi,
    override val connectivityStatus: ConnectivityStatus,
    override val gson: Gson,
    override val dispatcher: CoroutineContext
) : Repo {

    /**
     * Detailed zone.
     */
    suspend fun getDetailedZone(
        zoneCode: String?,
        municipalityId: Int,
        latitude: String?,
        longitude: String?
    ): DetailedZone {

        // Throwing before the request means nothing is sent while offline, and callers can tell a
        // missing network apart from other failures.
        if (!connectivityStatus.isOnline()) {
            throw NoNetworkException()
        }

        // A null latitude or longitude is passed on as null without being formatted. A response
        // with no detailedZone surfaces as a plain Exception.
        return onDemandApi.getDetailedZone(
            zoneCode,
            municipalityId,
            latitude?.formatCoordinate(),
            longitude?.formatCoordinate()
        ).detailedZone ?: throw Exception()
    }

    suspend fun getZonesBySignageCode(signageCode: String?): List<Zone2> {

        if (!connectivityStatus.isOnline()) {
            throw NoNetworkException()
        }

        return onDemandApi.getZonesBySignageCode(signageCode).zones
    }

    /**
     * Get zone additions.
     */
    suspend fun getZoneAdditions(
        countryCode: String?,
        zoneCode: String?
    ): ZoneAdditions {

        if (!connectivityStatus.isOnline()) {
            throw NoNetworkException()
        }

        // The amenities API takes a single key made of the country code followed by the zone code,
        // e.g. "NL" + "123" gives "NL123". A null part is rendered as the text "null".
        return amenitiesApi.getZoneAdditions(countryCode + zoneCode).additions
    }

}
