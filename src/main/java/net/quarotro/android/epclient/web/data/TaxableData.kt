/*
 * Holds a taxable period as start and end times taken from JSON.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

data class TaxableData(
    @Json(name = "taxableStartTime")
    val taxableStartTime: Long,

    @Json(name = "taxableEndTime")
    val taxableEndTime: Long
)
