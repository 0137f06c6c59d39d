/*
 * Holds one Moshi-read page of parking history; absent keys fall back to user id -1, an empty list
 * and a null page key.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryPaged(
    @Json(name = "parkingUserId")
    val parkingUserID: Long = -1L,
    @Json(name = "list")
    val histories: List<HistoryItem> = emptyList(),
    @Json(name = "page")
    val nextPageKey: Long? = null
)
