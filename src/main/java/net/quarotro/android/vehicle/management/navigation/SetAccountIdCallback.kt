/*
 * Passes a nullable account id straight to the host's setAccountId.
 */
package net.quarotro.android.vehicle.management.navigation

import unnamed.AccountSelectionHost

internal class SetAccountIdCallback(private val receiver: AccountSelectionHost) : Function1<String?, Unit> by receiver::setAccountId
