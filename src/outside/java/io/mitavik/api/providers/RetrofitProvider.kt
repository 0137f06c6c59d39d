/*
 * Base for providers that each keep a single Retrofit in their own retrofit field. Subclasses fill
 * it through create on the first provide, and flush empties it so the next provide rebuilds it.
 */
package io.mitavik.api.providers

import com.google.gson.Gson
import io.mitavik.api.config.NetworkConfigProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitProvider {
	var retrofit: Retrofit? = null

	fun create(
		gson: Gson,
		okHttpClient: OkHttpClient,
		baseURL: String
	): Retrofit {
		return Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create(gson))
			.baseUrl(baseURL)
			.client(okHttpClient)
			.build()
	}

	fun flush() {
		retrofit = null
	}

	abstract fun provide(
		gson: Gson,
		okHttpClient: OkHttpClient,
		networkConfigProvider: NetworkConfigProvider
	): Retrofit
}
