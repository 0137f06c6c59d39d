/*
 * Holds an entrance code and a lock time, both required, with a Moshi-generated adapter.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketTakeoverGarageDoorInfo(
    val entranceCode: String,
    val lockTime: Long,
)
