package io.mitavik.utils.conversions

/**
 * The units the distance conversions in DistanceUnit.kt convert between.
 */
enum class DistanceUnit {
    INCH,
    FEET,
    YARD,
    MILE,
    CENTIMETERS,
    METERS,
    KILOMETERS
}
