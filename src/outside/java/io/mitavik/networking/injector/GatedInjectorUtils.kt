/*
 * Lazily builds and caches the Retrofit instance and the ticket takeover repository as
 * process-wide singletons, using the shared APIInjector helpers. getTicketTakeoverRepo builds the
 * repository once from a connectivity checker, the Retrofit-generated API, the network
 * configuration and the IO dispatcher. Later calls return that same instance, whatever context is
 * passed. flush clears both caches, so the next call rebuilds them.
 */
package io.mitavik.networking.injector

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson

import io.mitavik.api.providers.APIInjector
import io.mitavik.api.providers.OkHttpProvider
import io.mitavik.api.providers.PrimaryRetrofitProvider
import io.mitavik.api.providers.SnakeCaseGsonProvider
import io.mitavik.api.shared.repo.AndroidConnectivityStatus
import io.mitavik.api.shared.repo.ConnectivityStatus
import io.mitavik.networking.api.TicketTakeoverInterface
import io.mitavik.networking.repo.TicketTakeoverRepo

import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

object GatedInjectorUtils: APIInjector() {
    private var retrofit: Retrofit? = null
    private var ticketTakeoverRepo: TicketTakeoverRepo? = null

    private fun getTicketTakeoverApi(context: Context): TicketTakeoverInterface {
        return getPrimaryRetroFit(context).create(TicketTakeoverInterface::class.java)
    }

    override fun getGson(): Gson {
        return SnakeCaseGsonProvider.provide()
    }

    override fun getPrimaryRetroFit(context: Context): Retrofit {
        // Retrofit is built only once, so the base URL and OkHttp client come from the context of
        // the first call. Later configuration changes take effect only after flush.
        if (retrofit == null) {
            retrofit = PrimaryRetrofitProvider.create(
                gson = getGson(),
                okHttpClient = getOKHttp(context),
                baseUrl = getNetworkConfigurationProvider(context).getPrimaryURL()
            )
        }
        return retrofit!!
    }

    fun getTicketTakeoverRepo(context: Context):TicketTakeoverRepo {
        if (ticketTakeoverRepo == null) {
            val connectionManager: ConnectivityManager = getConnectivityManager(context)
            val connectionStatus: ConnectivityStatus = AndroidConnectivityStatus(connectionManager)

            // This call goes through getPrimaryRetroFit, so the API shares the cached Retrofit
            // instance.
            val ticketTakeoverApi = getTicketTakeoverApi(context)
            val networkConfigurationProvider = getNetworkConfigurationProvider(context)

            ticketTakeoverRepo = TicketTakeoverRepo(
                ticketTakeoverApi,
                networkConfigurationProvider,
                connectionStatus,
                dispatcher = Dispatchers.IO)
        }
        return ticketTakeoverRepo!!
    }

    override fun flush() {
        super.flush()
        OkHttpProvider.flush()
        // Both fields are nulled after the base and OkHttp providers are flushed. This makes the
        // next getter call rebuild Retrofit and the repository.
        retrofit = null
        ticketTakeoverRepo = null
    }
}
