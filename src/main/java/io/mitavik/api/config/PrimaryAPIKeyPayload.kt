/*
 * Bundles the gated, location and availability key strings as one value.
 */
package io.mitavik.api.config

data class PrimaryAPIKeyPayload(
    val gatedKey: String,
    val locationKey: String,
    val availabilityKey: String
)
