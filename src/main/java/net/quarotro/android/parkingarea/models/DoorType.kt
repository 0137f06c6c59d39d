package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DoorType(val type: String) {
    UNKNOWN("Unknown"),

    @Json(name = "Human")
    HUMAN("Human"),

    @Json(name = "Exit")
    EXIT("Exit"),

    @Json(name = "Entry")
    ENTRY("Entry");

    companion object {
        /** The door type the API names (case ignored); a name it does not know is UNKNOWN, none is null. */
        fun fromApiString(value: String?): DoorType? =
            if (value == null) null else entries.firstOrNull { it.type.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
