package net.quarotro.android.corporate.feature.common

import kotlinx.serialization.Serializable

/**
 * Which corporate acquisition flow the user is in; it travels between screens as a JSON
 * navigation argument.
 */
@Serializable
enum class CorporateAcquisitionFlowVariant {
    Standard,
    Simplified,
}
