package unnamed;

import net.quarotro.android.configdata.models.CoreFeatureFlags;

/**
 * Reads whether the parking and charging flows show vehicles as plate list items, from the given store.
 */
public final class PlateListItemFlag {

	public final KeyValueStore store;

	public PlateListItemFlag(KeyValueStore store) {
		this.store = store;
	}

	public final boolean isEnabled() {
		return store.hasFlag(CoreFeatureFlags.PlateListItemForParkingFlows.INSTANCE);
	}
}
