/*
 * Supplies the ticket takeover error codes to the shared ErrorMap as four lookup tables, one each
 * for the string resources of the title, body, positive button and negative button. Each table is
 * keyed by the same server error code strings, such as "GPK-1001" or "MD-1001". Each getter builds
 * a new map on every call.
 */
package io.mitavik.networking

import io.mitavik.api.utils.ErrorMap
import io.mitavik.gatedbarcodescanner.R

object TicketTakeoverErrorMap : ErrorMap() {
    override fun getErrorHeader(): Map<String, Int> {
        return mapOf(
            "GPK-1001" to R.string.GPK_1001_title,
            "GPK-1002" to R.string.GPK_1002_title,
            "GPK-1006" to R.string.GPK_1006_title,
            "GPK-1007" to R.string.GPK_1007_title,
            "GPK-1010" to R.string.GPK_1010_title,
            "MD-1001" to R.string.MD_1001_title,
        )
    }

    override fun getErrorBody(): Map<String, Int> {
        return mapOf(
            "GPK-1001" to R.string.GPK_1001_message,
            "GPK-1002" to R.string.GPK_1002_message,
            "GPK-1006" to R.string.GPK_1006_message,
            "GPK-1007" to R.string.GPK_1007_message,
            "GPK-1010" to R.string.GPK_1010_message,
            "MD-1001" to R.string.MD_1001_message,
        )
    }

    /**
     * The keys are not the same in all four maps: GPK-1000 appears only in this map, so that code
     * has a positive button label but no title or body entry.
     */
    override fun getErrorButtonPositive(): Map<String, Int> {
        return mapOf(
            "GPK-1000" to R.string.GPK_1000_button_positive,
            "GPK-1001" to R.string.GPK_1001_button_positive,
            "GPK-1002" to R.string.GPK_1002_button_positive,
            "GPK-1006" to R.string.GPK_1006_button_positive,
            "GPK-1007" to R.string.GPK_1007_button_positive,
            "GPK-1010" to R.string.GPK_1010_button_positive,
            "MD-1001" to R.string.MD_1001_button_positive,
        )
    }

    /**
     * Both GPK-1007 and GPK-1000 are missing from this map, so no negative button label is found
     * for them.
     */
    override fun getErrorButtonNegative(): Map<String, Int> {
        return mapOf(
            "GPK-1001" to R.string.GPK_1001_button_negative,
            "GPK-1002" to R.string.GPK_1002_button_negative,
            "GPK-1006" to R.string.GPK_1002_button_negative,
            "GPK-1010" to R.string.GPK_1010_button_negative,
            "MD-1001" to R.string.MD_1001_button_negative,
        )
    }
 }
