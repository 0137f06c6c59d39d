/*
 * Parcelable plug record with an id, a name and a status, which counts as enabled only when its
 * status equals AVAILABLE.
 */
package net.quarotro.android.epclient.web.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class EvcPlug(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "status")
    val status: EvcPlugStatus
) : Parcelable {

    fun isEnabled(): Boolean =
        status == EvcPlugStatus.AVAILABLE
}
