/*
 * Reads the host's selected account id, possibly null, on each call.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class SelectedAccountIdGetter(private val receiver: AccountSelectionHost) : Function0<String?> by receiver::selectedAccountId
