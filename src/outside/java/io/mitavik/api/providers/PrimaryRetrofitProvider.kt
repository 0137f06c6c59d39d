/*
 * Supplies one cached Retrofit instance pointed at primaryURL, built on the first call and reused
 * until flush clears it.
 */
package io.mitavik.api.providers

import com.google.gson.Gson
import io.mitavik.api.config.NetworkConfigProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object PrimaryRetrofitProvider : RetrofitProvider() {

	override fun provide(
		gson: Gson,
		okHttpClient: OkHttpClient,
		networkConfigProvider: NetworkConfigProvider
	): Retrofit {
		// Later calls ignore all three arguments and return the cached instance, even if the
		// configured URL has changed.
		return retrofit
			?: create(gson, okHttpClient, networkConfigProvider.primaryURL).also { retrofit = it }
	}
}
