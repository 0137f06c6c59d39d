/*
 * HistoryResponseJsonAdapter parses this class, reading parkingUserID from key parkingUserId; any
 * omitted key falls back to the default declared here.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponse(@Json(name = "parkingUserId") val parkingUserID: Long = -1L,
   val list: List<History> = emptyList(),
   val page: Long = 0L)
