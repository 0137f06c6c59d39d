/*
 * Caches one Retrofit instance built with the guest-pass URL from the config provider.
 */
package io.mitavik.api.providers

import com.google.gson.Gson

import io.mitavik.api.config.NetworkConfigProvider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object GuestPassRetrofitProvider : RetrofitProvider() {
    override fun provide(
        gson: Gson,
        okHttpClient: OkHttpClient,
        networkConfigProvider: NetworkConfigProvider
    ): Retrofit =
        retrofit
            ?: run {
                // Runs only on first use or after flush, and stores the new instance so later
                // calls skip creation.
                create(gson, okHttpClient, networkConfigProvider.getGuestPassURL())
                    .also { retrofit = it }
            }
}
