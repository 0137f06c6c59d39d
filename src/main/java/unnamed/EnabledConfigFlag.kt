/*
 * Reports enabled when the store has the SetStartStockholmRequirement flag, read once at
 * construction.
 */
package unnamed

class EnabledConfigFlag(
    configBehavior: KeyValueStore,
) : Enableable {
    override val enabled: Boolean =
        configBehavior.hasFlag(ParkingFeatureFlag.SetStartStockholmRequirement)
}
