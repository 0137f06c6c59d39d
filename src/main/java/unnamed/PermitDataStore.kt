/*
 * Keeps Moshi adapters for profile, parking, permit and city types that are stored as JSON strings
 * in a key-value store. It also offers static helpers that move values between an RxValue cache
 * and that store. readValue decodes a stored string into the cache, and writeValue saves the
 * cache's current value or removes the key when it is null. refresh emits true on the computation
 * scheduler and hands it to a ProfileDataSaver built with this store.
 */
package unnamed

import android.annotation.SuppressLint

import java.io.IOException
import java.util.concurrent.TimeUnit

import net.quarotro.android.epclient.web.data.FindCities
import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import net.quarotro.android.epclient.web.data.PermitConfiguration
import net.quarotro.android.epclient.web.data.PermitPeriod
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parkingarea.models.ParkingArea

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import rx.Observable
import rx.schedulers.Schedulers
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * Holds the JSON adapters for profile and permit data kept in [mStorage].
 */
@SuppressLint("NewApi")
class PermitDataStore
/**
 * The Moshi instance is used only to build the adapters below and is not kept as a property.
 */
constructor(
    val mDao: ProfileDao, moshi: Moshi, val mStorage: KeyValueStore2
) : ParkingCacheApi {

    /**
     * Emits `true` on the computation scheduler and passes it to [ProfileDataSaver].
     */
    fun refresh(): Observable<Boolean> = Observable.just(true)
        .observeOn(Schedulers.computation())
        .doOnNext(ProfileDataSaver(this))

    val profileStatusAdapter: JsonAdapter<ProfileStatus> = moshi.adapter(ProfileStatus::class.java)
    // Collection adapters take the parameterized types from the companion, because a plain class
    // literal would lose the element types.
    val parkingAreaMapAdapter: JsonAdapter<Map<Long, ParkingArea>> =
        moshi.adapter(PARKING_AREA_MAP_TYPE, Util.NO_ANNOTATIONS, null)
    val parkingSetAdapter: JsonAdapter<Set<Parking>> =
        moshi.adapter(PARKING_SET_TYPE, Util.NO_ANNOTATIONS, null)
    val permitHolderMapAdapter: JsonAdapter<Map<Long, PermitApplicationHolder>> =
        moshi.adapter(PERMIT_HOLDER_MAP_TYPE, Util.NO_ANNOTATIONS, null)
    val permitPeriodListAdapter: JsonAdapter<List<PermitPeriod>> =
        moshi.adapter(PERMIT_PERIOD_LIST_TYPE, Util.NO_ANNOTATIONS, null)
    val permitPeriodAdapter: JsonAdapter<PermitPeriod> = moshi.adapter(PermitPeriod::class.java)
    val permitConfigurationAdapter: JsonAdapter<PermitConfiguration> = moshi.adapter(PermitConfiguration::class.java)
    val cityListAdapter: JsonAdapter<List<FindCities.City>> =
        moshi.adapter(CITY_LIST_TYPE, Util.NO_ANNOTATIONS, null)

    object StorageUtil {
        @JvmStatic
        fun <T> readValue(
            key: String, cache: RxValue<T>, adapter: JsonAdapter<out T & Any>, storage: KeyValueStore2
        ): T? {
            // A missing key returns null at once and leaves the cache untouched.
            if (storage.contains(key)) {
                try {
                    // The decoded value is pushed into the cache before it is returned, so the
                    // cache and the result always match.
                    return adapter.fromJson(storage.getString(key)).also { @Suppress("UNCHECKED_CAST") cache.setValue(it as T) }
                } catch (ignored: IOException) {
                    // skip cache
                }
            }
            // Reached when the key is absent or decoding threw IOException; in both cases the
            // cache keeps its previous value. RuntimeExceptions such as Moshi's JsonDataException
            // are not caught here.
            return null
        }

        @JvmStatic
        fun <T> writeValue(
            key: String, cache: RxValue<T>, adapter: JsonAdapter<*>, storage: KeyValueStore2
        ) {
            val value: T? = cache.getValue()
            // A null cache value deletes the key, so a later readValue returns null instead of
            // older JSON.
            if (value != null) {
                // The cast is unchecked, so the caller must pass the adapter that matches this
                // key's value type.
                @Suppress("UNCHECKED_CAST")
                storage.putString(key, (adapter as JsonAdapter<T & Any>).toJson(value))
            } else {
                storage.remove(key);
            }
        }
    }

    companion object {
        /**
         * Keys are typed as java.lang.Long, the boxed type that map keys have at runtime.
         */
        val PARKING_AREA_MAP_TYPE = Types.newParameterizedType(
            Map::class.java, java.lang.Long::class.java, ParkingArea::class.java
        )

        val PARKING_SET_TYPE = Types.newParameterizedType(Set::class.java, Parking::class.java)
        val PERMIT_HOLDER_MAP_TYPE = Types.newParameterizedType(
            Map::class.java, java.lang.Long::class.java, PermitApplicationHolder::class.java
        )

        val PERMIT_PERIOD_LIST_TYPE = Types.newParameterizedType(List::class.java, PermitPeriod::class.java)
        val CITY_LIST_TYPE = Types.newParameterizedType(List::class.java, FindCities.City::class.java)
        /**
         * Thirty days in milliseconds: 30 × 86,400,000 = 2,592,000,000.
         */
        val CACHE_DURATION_MILLIS = TimeUnit.DAYS.toMillis(30)
    }
}
