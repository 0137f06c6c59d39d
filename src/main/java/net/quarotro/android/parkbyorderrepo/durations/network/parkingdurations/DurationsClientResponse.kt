/*
 * Moshi model for a durations response; each of the three option groups may be null.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DurationsClientResponse(
    val timebasedOptions: TimeBasedOptions?,
    val buyTimeOptions: List<BuyTimeOptions>?,
    val policyOptions: List<PolicyOption>?,
)
