/*
 * Builds the guest pass, on-demand and parking sessions repositories for callers that hold a
 * Context. Each public getter asks ApiProviders.provider for the matching Retrofit instance and
 * turns it into a service interface with create. It then passes that service, with connectivity
 * status, Gson and Dispatchers.IO, into a new repository. The object keeps no state of its own, so
 * every call builds a fresh service proxy and repository.
 */
package com.mitavik.ondemand.api

import android.content.Context
import com.mitavik.ondemand.guestpass.GuestPassInterface
import com.mitavik.ondemand.guestpass.GuestPassRepository
import com.mitavik.ondemand.sessions.ParkingSessionsInterface
import com.mitavik.ondemand.sessions.ParkingSessionsRepository
import io.mitavik.api.providers.ApiProviders
import kotlinx.coroutines.Dispatchers

object OnDemandInjectorUtils {

    private fun getGuestPassInterface(context: Context): GuestPassInterface {
        // Retrofit's create returns a generated implementation of the interface. Callers reach it
        // only through getGuestPassRepo.
        return ApiProviders.provider.guestPassRetrofit(context).create(GuestPassInterface::class.java)
    }

    private fun getOnDemandInterface(context: Context): OnDemandInterface {
        return ApiProviders.provider.onDemandRetrofit(context).create(OnDemandInterface::class.java)
    }

    private fun getParkingSessionsInterface(context: Context): ParkingSessionsInterface {
        return ApiProviders.provider.parkingSessionsRetrofit(context).create(ParkingSessionsInterface::class.java)
    }

    fun getGuestPassRepo(context: Context): GuestPassRepository {
        // The guest pass and parking sessions repositories receive a network config provider,
        // while getOnDemandRepo passes none.
        val networkConfigProvider = ApiProviders.provider.networkConfigProvider(context)
        return GuestPassRepository(
            getGuestPassInterface(context),
            networkConfigProvider,
            ApiProviders.provider.connectivityStatus(context),
            ApiProviders.provider.gson(),
            Dispatchers.IO
        )
    }

    fun getOnDemandRepo(context: Context): OnDemandRepository {
        return OnDemandRepository(
            getOnDemandInterface(context),
            ApiProviders.provider.connectivityStatus(context), ApiProviders.provider.gson(), Dispatchers.IO
        )
    }

    fun getParkingSessionsRepo(context: Context): ParkingSessionsRepository {
        return ParkingSessionsRepository(
            getParkingSessionsInterface(context),
            ApiProviders.provider.networkConfigProvider(context),
            ApiProviders.provider.connectivityStatus(context), ApiProviders.provider.gson(), Dispatchers.IO
        )
    }
}
