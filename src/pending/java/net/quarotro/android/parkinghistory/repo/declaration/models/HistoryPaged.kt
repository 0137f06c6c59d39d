package net.quarotro.android.parkinghistory.repo.declaration.models

import unnamed.JsonKey
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a key absent from the JSON falls back to it. For example,
 * parkingUserID becomes -1 and the list becomes empty.
 */
@JsonClass(generateAdapter = true)
data class HistoryPaged(
    @JsonKey(name = "parkingUserId")
    val parkingUserID: Long = -1L,
    @JsonKey(name = "list")
    val histories: List<HistoryItem> = emptyList(),
    @JsonKey(name = "page")
    val nextPageKey: Long? = null
)
