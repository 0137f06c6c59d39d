/*
 * Holds a required Long areaNo and three optional strings that default to null, with a
 * Moshi-generated adapter.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryChargingArea(
    val areaNo: Long,
    val areaName: String? = null,
    val areaType: String? = null,
    val operatorName: String? = null,
)
