/*
 * Data class with two required Long ids and two nullable strings, read and written by
 * SuperZoneChildAreaJsonAdapter.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuperZoneChildArea(
    @JvmField val superZoneId: Long,
    @JvmField val areaId: Long,
    @JvmField val regionId: String?,
    @JvmField val signageAreaCode: String?,
)
