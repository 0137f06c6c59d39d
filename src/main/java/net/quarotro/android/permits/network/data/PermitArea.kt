/*
 * A permit area that carries only a title, read from JSON and able to pass through Android
 * parcels.
 */
package net.quarotro.android.permits.network.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PermitArea(@Json(name = "title") val title: String) : Parcelable
