/*
 * Holds the routes of the account selection flow, each derived from the start route.
 */
package net.quarotro.android.account.selector.navigation.impl

import net.quarotro.android.navigation.NavRouteImpl
import unnamed.createSuffixedRouteDefaults

class AccountSelectionRoutes(
    val start: NavRouteImpl,
) {
    /**
     * The accounts list route appends its suffix to the start route. Only the result key is
     * mandatory; the other five arguments are optional.
     */
    val accountsList = start.createSuffixedRouteDefaults(
        suffix = "accountsList",
        mandatoryArgs = listOf(AccountSelectionNavArgs.resultKeyArg),
        optionalArgs = listOf(
            AccountSelectionNavArgs.selectedAccountIdArg,
            AccountSelectionNavArgs.persistParkingArg,
            AccountSelectionNavArgs.persistChargingArg,
            AccountSelectionNavArgs.navigationSourceArg,
            AccountSelectionNavArgs.constraintsArg,
        )
    )
}
