package io.mitavik.availability.utils

import com.mitavik.configstore.FeatureFlagContainer
import com.mitavik.configstore.models.Field

sealed class AvailabilityFeatureFlag(override val key: String) : Field {

    object AvailabilityLayerEnabled : AvailabilityFeatureFlag(key = "feature_availability_enabled")
    object AvailabilityLayerCheckState : AvailabilityFeatureFlag(key = "flag_availability_default_toggle_enabled")

    /**
     * Registration runs in this init block, so each flag registers itself once its object is first
     * constructed; before that the container does not hold it.
     */
    init {
        FeatureFlagContainer.registerFlags(
            arrayOf(
                this
            ).toHashSet()
        )
    }
}
