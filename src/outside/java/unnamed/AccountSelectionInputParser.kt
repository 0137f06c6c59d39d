/*
 * Builds the account selector's InputData from values stored in the saved navigation state. Each
 * field is read by its own argument key, the booleans fall back to false and the constraint names
 * are turned into enum values.
 */
package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionNavArgs
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionNavStubs

internal object AccountSelectionInputParser : ContextSupplier {
    @JvmStatic
    fun parseInputData(
        navigation: AccountSelectionNavStubs,
        savedState: NavSavedState,
    ): AccountSelectionFlowNavigation.InputData {
        val selectedAccountId = readStringArg(AccountSelectionNavArgs.selectedAccountIdArg, savedState)
        // A missing persist flag counts as false, and the same holds for the charging flag below.
        val persistParking = readBooleanArg(AccountSelectionNavArgs.persistParkingArg, savedState) ?: false
        val persistCharging = readBooleanArg(AccountSelectionNavArgs.persistChargingArg, savedState) ?: false
        val selectorSource = readStringArg(AccountSelectionNavArgs.navigationSourceArg, savedState)

        // Each stored string must match an AccountSelectorConstraint name exactly, since valueOf
        // throws IllegalArgumentException otherwise. A missing list yields an empty set, and
        // repeated names collapse into one entry.
        val constraints = readStringListArg(AccountSelectionNavArgs.constraintsArg, savedState)
            ?.toTypedArray()
            ?.map { AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.valueOf(it) }
            ?.toSet()
            .orEmpty()

        return AccountSelectionFlowNavigation.InputData(
            selectorSource = selectorSource,
            selectedAccountId = selectedAccountId,
            persistParking = persistParking,
            persistCharging = persistCharging,
            constraints = constraints,
        )
    }
}
