package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

/**
 * The park-by-order flow's feature flags (declared nowhere; written from its implementer, ParkByOrderFeatureFlagsImpl,
 * and its reader, the confirmation handler): whether the discount codes are offered.
 */
interface ParkByOrderFeatureFlags {
    val isDiscountsFlagEnabled: Boolean
}
