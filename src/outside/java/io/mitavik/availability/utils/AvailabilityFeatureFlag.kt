package io.mitavik.availability.utils

import com.mitavik.configstore.FeatureFlagContainer
import com.mitavik.configstore.models.Field

sealed class AvailabilityFeatureFlag(override val key: String) : Field {

    object AvailabilityLayerEnabled : AvailabilityFeatureFlag(key = "feature_availability_enabled")
    object AvailabilityLayerCheckState : AvailabilityFeatureFlag(key = "flag_availability_default_toggle_enabled")

    /**
     * Registration runs in this init block, so it happens only once a subclass object is first
     * constructed; before that the container holds neither flag.
     */
    init {
        FeatureFlagContainer.registerFlags(
            arrayOf(
                AvailabilityLayerEnabled,
                AvailabilityLayerCheckState
            ).toHashSet()
        )
    }
}
