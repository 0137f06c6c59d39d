/*
 * Exposes the host's dismiss method as a no-argument callback through delegation.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class DismissCallback(private val receiver: AccountSelectionHost) : Function0<Unit> by receiver::dismiss
