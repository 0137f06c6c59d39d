package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

/**
 * Main data class containing all ParkBee parking area information
 */
@JsonClass(generateAdapter = true)
data class ParkBeeData(
    /** Identifier for the garage/parking area */
    val garageId: String? = null,
    
    /** List of doors/entry points for this parking area */
    val doors: List<ParkBeeDoor>? = null,
    
    /** Opening hours per day of the week */
    val openingHours: List<ParkBeeOpeningHour>? = null,
    
    /** Current availability information (spaces, capacity) */
    val availability: ParkBeeAvailability? = null
)
