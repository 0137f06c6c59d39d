/*
 * Reads the multi-car end-time prompt flag once, at construction, and enabled keeps that value.
 */
package unnamed

class EnabledConfig(
    configBehavior: KeyValueStore,
) : EnabledProvider {

    override val enabled = configBehavior.hasFlag(ParkingFeatureFlag.ParkingSetEndTimeMultiCarPromptEnabled)
}
