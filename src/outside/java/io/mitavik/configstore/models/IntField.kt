/*
 * Lists the integer settings held in remote config; each entry carries the key whose string value
 * getIntValue reads and converts with toInt.
 */
package io.mitavik.configstore.models

import features.FeatureToggle

/**
 * Implementing FeatureToggle lets these entries also be passed where a toggle is expected.
 */
enum class IntField(override val key: String) : FeatureToggle {
    RECOMMENDED_EXTENSION_TIME("numerical_extension_time"),
    TOLERANCE_FROM_RECOMMENDED_EXTENSION_TIME("numerical_tolerance_from_extension_time"),
    VEHICLE_WARNING_MULTIVARIATE_TEST_OPTION("vehicle_warning_multivariate_test_option_value"),
    NUMERICAL_RESERVATIONS_RADIUS_METERS("numerical_reservations_radius_meters"),

    /** The minimum distance to a zone, in miles. */
    MIN_DISTANCE_TO_ZONE_IN_MILES("numerical_min_distance_to_zone_in_miles")
}
