/*
 * Builds the networking dependencies on demand: a config provider, Gson, one shared OkHttp client
 * and five Retrofit instances, each built from its own base URL. Every Retrofit getter fetches
 * Gson and the client through these methods and passes them to a caching provider object, so the
 * first call fixes what that instance holds.
 */
package io.mitavik.api.providers

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson

import io.mitavik.api.cache.PMPreferences
import io.mitavik.api.config.NetworkConfigProvider
import io.mitavik.api.shared.repo.AndroidConnectivityStatus

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Every member is open, so a subclass can replace any dependency, but an override of getGson or
 * getOKHttp only reaches a Retrofit instance its provider has not cached yet.
 */
open class APIInjector {

    // Config Provider
    open fun getNetworkConfigurationProvider(context: Context): NetworkConfigProvider = NetworkConfigProvider.getInstance(context)

    // Gson
    protected open fun getGson(): Gson = GsonProvider.provide()
    protected open fun getSnakeCaseGsonProvider(): Gson = SnakeCaseGsonProvider.provide()

    // OkHTTP
    open fun getOKHttp(context: Context): OkHttpClient = OkHttpProvider.provide(getNetworkConfigurationProvider(context))

    // Connectivity

    protected open fun getConnectivityManager(context: Context) = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Retrofit

    open fun getPhxxRetroFit(context: Context): Retrofit = PhxxRetrofitProvider.provide(
        getGson(),
        getOKHttp(context),
        getNetworkConfigurationProvider(context)
    )

    /**
     * After the first call, and until flush, the Gson, client and config passed here are ignored
     * and the cached instance is returned.
     */
    open fun getGuestPassRetrofit(context: Context): Retrofit = GuestPassRetrofitProvider.provide(
        getGson(),
        getOKHttp(context),
        getNetworkConfigurationProvider(context)
    )

    open fun getPrimaryRetroFit(context: Context): Retrofit = PrimaryRetrofitProvider.provide(
        getGson(),
        getOKHttp(context),
        getNetworkConfigurationProvider(context)
    )

    protected open fun getSnakeCasePrimaryRetrofit(context: Context): Retrofit = SnakeCaseRetrofitProvider.provide(
        getSnakeCaseGsonProvider(),
        getOKHttp(context),
        getNetworkConfigurationProvider(context)
    )

    open fun getBMWRetroFit(context: Context): Retrofit = BMWRetrofitProvider.provide(
        getGson(),
        getOKHttp(context),
        getNetworkConfigurationProvider(context)
    )

    // Preferences

    open fun getPMPreferences(context: Context): PMPreferences = PMPreferences(context)

    /**
     * Looks up the service itself rather than calling getConnectivityManager, so overriding that
     * method does not change this result; the cast throws if the system returns null.
     */
    open fun getAndroidConnectivityStatus(context: Context) = AndroidConnectivityStatus(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * The next Retrofit getter call builds a new client with a new x-request-id before creating
     * its instance; Gson and the config provider are not reset here.
     */
    open fun flush() {
        OkHttpProvider.flush()
        PhxxRetrofitProvider.flush()
        GuestPassRetrofitProvider.flush()
        PrimaryRetrofitProvider.flush()
        BMWRetrofitProvider.flush()
        SnakeCaseRetrofitProvider.flush()
    }
}
