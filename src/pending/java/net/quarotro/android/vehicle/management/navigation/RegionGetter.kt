package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

/**
 * Null result means no region is currently available.
 */
class RegionGetter(private val receiver: AccountSelectionHost) : Function0<NamedRegion?> by receiver::getRegion
