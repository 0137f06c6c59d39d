/*
 * Holds a reliability value and its raw status text, and maps that text to a Status constant on
 * first access.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReliabilityInfo(
    val value: Long?,
    @Json(name = "status")
    val rawStatus: String?,
) {
    enum class Status(private val rawValue: String) {
        NORMAL("NORMAL"), PRE_RELEASE("PRE_RELEASE");

        override fun toString(): String = rawValue
    }
    /**
     * Matches rawStatus against each constant's rawValue; unmatched or null text gives null.
     */
    val status by lazy {
        Status.values().find { it.toString() == rawStatus }
    }
}
