/*
 * Builds a Retrofit client when constructed and exposes its generated BMWInterface proxy. The
 * client has explicit connect, read and write timeouts and a Gson converter. Its base URL is read
 * from the config store, and a built-in default URL is passed to that lookup.
 */
package com.mitavik.android.client.service

import com.mitavik.android.client.api.interfaces.BMWInterface
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.StringField
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class BMWConnectedAPI {

    /**
     * Assigned in init, so it is already set once the constructor returns.
     */
    lateinit var bmwInterface: BMWInterface
    init {
        val httpClient = OkHttpClient()
                .newBuilder()
                .apply {
                    connectTimeout(15, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                }
                .build()

        val retrofit = Retrofit
                .Builder()
                .baseUrl(ConfigBehavior.getStringField(StringField.URL_BASE_BMW_API,
                        "https://api.parking.example/webapi/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()

        bmwInterface = retrofit.create(BMWInterface::class.java)
    }
}
