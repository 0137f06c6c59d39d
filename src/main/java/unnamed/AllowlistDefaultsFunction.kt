package unnamed

/**
 * The lazy value of a [FeatureAllowlist]: the exit beacons' UUIDs from its config store's beacon UUID
 * field, read once.
 */
class AllowlistDefaultsFunction(private val owner: FeatureAllowlist, private val index: Int) : () -> List<String> {
    override fun invoke(): List<String> =
        owner.configBehavior.resolveValue(BeaconUuidsField.OffStreetBeaconUuids, "")
            .split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
}
