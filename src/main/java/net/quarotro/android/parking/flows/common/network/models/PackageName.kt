package net.quarotro.android.parking.flows.common.network.models

/**
 * The product package of a parking, as the parking response names it.
 */
enum class PackageName {
    MALMO,
    ZURICH,
    STANDARD,
}
