/*
 * Supplies one cached Retrofit instance pointed at primaryURL. Its cache is separate from
 * PrimaryRetrofitProvider's, so the two can hold distinct instances built from different Gson
 * objects.
 */
package io.mitavik.api.providers

import com.google.gson.Gson
import io.mitavik.api.config.NetworkConfigProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object SnakeCaseRetrofitProvider : RetrofitProvider() {

	override fun provide(
		gson: Gson,
		okHttpClient: OkHttpClient,
		networkConfigProvider: NetworkConfigProvider
	): Retrofit {
		// Once set, the cached instance is returned and the passed Gson is ignored until flush.
		return retrofit ?: create(gson, okHttpClient, networkConfigProvider.primaryURL).also {
			retrofit = it
		}
	}
}
