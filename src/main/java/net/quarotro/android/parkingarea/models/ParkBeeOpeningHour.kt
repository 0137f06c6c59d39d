package net.quarotro.android.parkingarea.models

import com.squareup.moshi.JsonClass

/**
 * Represents opening hours for a specific day of the week
 * Contains multiple time slots for different opening periods
 */
@JsonClass(generateAdapter = true)
data class ParkBeeOpeningHour(
    /** Day of the week */
    val dayOfWeek: String? = null,
    
    /** List of time slots for this day (can have multiple opening periods) */
    val timeSlots: List<ParkBeeTimeSlot>? = null
)
