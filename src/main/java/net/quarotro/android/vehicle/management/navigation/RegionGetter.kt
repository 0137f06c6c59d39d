/*
 * Reads the host's region, which may be null, each time it is invoked.
 */
package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Region
import unnamed.AccountSelectionHost

internal class RegionGetter(private val receiver: AccountSelectionHost) : Function0<Region?> by receiver::region
