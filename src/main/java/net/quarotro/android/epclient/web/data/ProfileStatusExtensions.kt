/*
 * Deep-copies a ProfileStatus by writing it to a JSON string and parsing it back with a Moshi
 * instance built on every call, so nested values are rebuilt from JSON rather than shared by
 * reference.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import net.quarotro.android.epclient.utils.MoshiFactory
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter
import unnamed.ErrorAdapter

fun ProfileStatus.clone(): ProfileStatus =
    Moshi.Builder()
        .add(MoshiFactory.CustomAdapters())
        .add(KotlinJsonAdapterFactory())
        .add(ParamsAdapter())
        .add(ParkingAuthorizationAdapter())
        .add(ErrorAdapter())
        .build()
        .run {
            val adapter = adapter(ProfileStatus::class.java)
            val json = adapter.toJson(this@clone)
            try {
                // An IOException while parsing yields EMPTY; a null parse result instead makes
                // requireNotNull throw IllegalArgumentException, which is not caught.
                requireNotNull(adapter.fromJson(json))
            } catch (e: IOException) {
                ProfileStatus.EMPTY
            }
        }
