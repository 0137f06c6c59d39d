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

    companion object
}
