package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a parking door/entry point with its location and type information
 */
@JsonClass(generateAdapter = true)
data class ParkBeeDoor(
    /** Door type as read from the "doorType" JSON field */
    @Json(name = "doorType") val rawDoorType: String? = "",
    
    /** Identifier for this door within the parking area */
    val doorId: String? = null,
    
    /** Human-readable description of the door */
    val description: String? = null,
    
    /** Geographic latitude of the door location */
    val latitude: Double? = null,
    
    /** Geographic longitude of the door location */
    val longitude: Double? = null
) {
    /**
     * Computed on first access from rawDoorType and then cached, so changes are never reflected
     * because the data class is immutable.
     */
    val doorType: DoorType? by lazy {
        DoorType.fromApiString(rawDoorType)
    }
}
