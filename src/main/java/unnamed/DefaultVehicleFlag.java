/*
 * Answers whether the default-vehicle feature flag is set, by asking the key-value store it was
 * given.
 */
package unnamed;

import net.quarotro.android.configdata.models.CoreFeatureFlags;

public final class DefaultVehicleFlag {

	public final KeyValueStore store;

	public DefaultVehicleFlag(KeyValueStore store) {
		this.store = store;
	}

	/**
	 * Each call queries the store again, so the answer follows the store's current flags and is
	 * never cached here.
	 */
	public final boolean isDefaultVehicleEnabled() {
		return store.hasFlag(CoreFeatureFlags.DefaultVehicleEnabled.INSTANCE);
	}
}
