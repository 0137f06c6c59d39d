/*
 * Gson maps the server's text labels onto these constants through SerializedName.
 */
package io.mitavik.availability.networking.models.wire

import com.google.gson.annotations.SerializedName

enum class AvailabilityStateWT {
    @SerializedName("Parking Allowed")
    ALLOWED,
    @SerializedName("Parking Not Allowed")
    FORBIDDEN
}
