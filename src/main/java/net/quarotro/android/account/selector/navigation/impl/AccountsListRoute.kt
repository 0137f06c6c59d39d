package net.quarotro.android.account.selector.navigation.impl

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.navigation.NavRoute

/**
 * Renders the accounts-list route with the selector's input and the key its result is stored
 * under; the constraints travel as their enum names joined by commas.
 */
internal object AccountsListRoute {
    fun NavRoute.createRoute(data: AccountSelectionFlowNavigation.InputData, resultKey: String): String = render {
        bindString(AccountSelectionNavArgs.resultKeyArg, resultKey)
        bindString(AccountSelectionNavArgs.selectedAccountIdArg, data.selectedAccountId)
        bindBoolean(AccountSelectionNavArgs.persistParkingArg, data.persistParking)
        bindBoolean(AccountSelectionNavArgs.persistChargingArg, data.persistCharging)
        bindString(AccountSelectionNavArgs.navigationSourceArg, data.selectorSource)
        bindString(AccountSelectionNavArgs.constraintsArg, data.constraints.joinToString(",") { it.name })
    }
}
