package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonClass

/**
 * The module is optional; a null value is sent as JSON null rather than left out.
 */
@JsonClass(generateAdapter = true)
data class DurationsClientRequest(
    val tariffCalculatorModule: String?
)
