/*
 * Checks an id against a fixed set and returns true only when the id is positive, is in
 * allowedIds, and configBehavior has OffStreetBeaconPilotEnabled set.
 */
package unnamed

public class FeatureAllowlist(
	public val configBehavior: KeyValueStore
) {
	public val allowedIds: Set<Long>
	public val lazyDefaults: Lazy<List<String>>

	init {
		this.allowedIds = setOf<Long>(160002L, 3935L)
		// lazyDefaults is not computed until it is first read.
		this.lazyDefaults = lazy(AllowlistDefaultsFunction(this, 0))
	}

	public operator fun invoke(id: Long?): Boolean {
		// A null or non-positive id returns false without reading the flag.
		if (id != null && id > 0L) {
			val enabled = this.configBehavior.hasFlag(BaseFeatureFlag.OffStreetBeaconPilotEnabled)
			if (this.allowedIds.contains(id) && enabled) {
				return true
			}
		}
		return false
	}
}
