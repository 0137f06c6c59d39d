/*
 * Turns a list of JSON strings into ActiveParking objects and answers simple questions about such
 * a list. parseParkingList builds one Moshi adapter through activeParkingAdapter and decodes each
 * string with it. firstTimeBasedParking and containsParkingId then scan the resulting list in
 * order.
 */
package net.quarotro.android.epclient.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import net.quarotro.android.epclient.web.data.ActiveParking
import net.quarotro.android.epclient.web.data.ParamsAdapter
import net.quarotro.android.epclient.web.data.parkingauthorization.ParkingAuthorizationAdapter
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.ErrorAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

/**
 * A new Moshi instance and adapter are built on each call; parseParkingList calls it once and
 * reuses the adapter for every string.
 */
fun activeParkingAdapter(): JsonAdapter<ActiveParking> =
    Moshi.Builder()
        .add(MoshiFactory.CustomAdapters())
        .add(KotlinJsonAdapterFactory())
        .add(ParamsAdapter())
        .add(ParkingAuthorizationAdapter())
        .add(ErrorAdapter())
        .build()
        .adapter(ActiveParking::class.java)

fun firstTimeBasedParking(
    set: ArrayList<ActiveParking>,
): ActiveParking? =
    set.firstOrNull { activeParking ->
        when (activeParking.type) {
            // Only these four types count as time-based and any other value falls to else; the
            // earliest match in list order is returned, or null if none matches.
            ParkingType.RESIDENTIAL_TIME,
            ParkingType.PERSONNEL_TIME,
            ParkingType.EXT_TIME,
            ParkingType.NORMAL_TIME,
            -> true
            else -> false
        }
    }

/**
 * Ids are compared with ==, so a Long id matches by value, not by identity.
 */
fun containsParkingId(
    set: ArrayList<ActiveParking>,
    parkingId: Long?,
): Boolean =
    set.find { parking ->
        parking.id == parkingId
    } != null

fun parseParkingList(source: Iterable<String>): ArrayList<ActiveParking> {
    val adapter = activeParkingAdapter()
    return source.fold(
        initial = ArrayList(),
        operation = { acc, current ->
            acc.apply {
                // A string that throws an IOException is skipped, and one that decodes to null,
                // such as the JSON literal null, is dropped, so the result can be shorter than
                // source.
                try {
                    val result = adapter.fromJson(current)
                    if (result != null) add(result)
                } catch (ex: IOException) {
                    // Ignore this parking
                }
            }
        },
    )
}
