/*
 * Caches one Retrofit instance built with the BMW base URL from the config provider.
 */
package io.mitavik.api.providers

import com.google.gson.Gson

import io.mitavik.api.config.NetworkConfigProvider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object BMWRetrofitProvider : RetrofitProvider() {
    override fun provide(
        gson: Gson,
        okHttpClient: OkHttpClient,
        networkConfigProvider: NetworkConfigProvider
    ): Retrofit {
        // The arguments are read only when nothing is cached, and flush clears the cache.
        return retrofit
            ?: run {
                create(gson, okHttpClient, networkConfigProvider.getBmwURL()).also { retrofit = it }
            }
    }
}
