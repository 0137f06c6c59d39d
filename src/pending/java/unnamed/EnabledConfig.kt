package unnamed

class EnabledConfig(
    configBehavior: KeyValueStore,
) : MultiCarPromptFlag {

    /**
     * Read once at construction, so later flag changes are not picked up.
     */
    override val enabled = configBehavior.hasFlag(FeatureFlag2.ParkingSetEndTimeMultiCarPromptEnabled)
}
