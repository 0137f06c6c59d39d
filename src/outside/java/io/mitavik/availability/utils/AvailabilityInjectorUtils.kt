/*
 * Lazily builds and caches one AvailabilityRepo, wired with a snake-case Retrofit API,
 * connectivity status, Gson and the IO dispatcher. flush clears the cached repo so the next
 * request rebuilds it.
 */
package io.mitavik.availability.utils

import android.content.Context

import io.mitavik.api.providers.APIInjector
import io.mitavik.api.shared.repo.AndroidConnectivityStatus
import io.mitavik.availability.networking.AvailabilityRepo
import io.mitavik.availability.networking.interfaces.AvailabilityInterface

import kotlinx.coroutines.Dispatchers

object AvailabilityInjectorUtils : APIInjector() {
    private var availabilityRepo: AvailabilityRepo? = null
    private fun getAvailabilityApi(context: Context): AvailabilityInterface =
        getSnakeCasePrimaryRetrofit(context).create(AvailabilityInterface::class.java)

    fun getAvailabilityRepo(context: Context): AvailabilityRepo {
        // Only the first call's context is used; later calls return the cached repo until flush.
        return availabilityRepo ?: AvailabilityRepo(
            api = getAvailabilityApi(context),
            connectivityStatus = AndroidConnectivityStatus(getConnectivityManager(context)),
            gson = getGson(),
            coroutineDispatcher = Dispatchers.IO
        )
            .also { availabilityRepo = it }
    }

    override fun flush() {
        super.flush()
        // Clearing the cache makes the next getAvailabilityRepo call construct a new repo.
        availabilityRepo = null
    }
}
