/*
 * Exception that carries the area type and area number which the summary could not map.
 */
package net.quarotro.android.summary.repository.implementation

data class UnknownAreaTypeInTheSummary(val areaType: String, val areaNumber: String) :
    Exception("Unknown area type in the Summary" + "returned by backend for the areaNumber:$areaNumber, type: $areaType")
