/*
 * Defines an integer feature flag for the offstreet camera park beacon activation delay, in
 * minutes. The sealed base fixes the title, subtitle and key as final, and its single object
 * supplies the onboarding category and platform domain.
 */
package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

sealed class BeaconActivationDelayFeature : IntFlag {
    final override val title: String get() = "Beacon Activation Delay (minutes) for Offstreet Camera Park"
    final override val subtitle: String get() = "Delay in minutes before beacon activation for Offstreet Camera Park"
    final override val key: String get() = "feature_offstreet_beacon_activation_delay_integer"

    data object OffStreetBeaconActivationDelay : BeaconActivationDelayFeature() {
        override val category = Category.ONBOARDING
        override val domain = Domain.PLATFORM
    }
}
