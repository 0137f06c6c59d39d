/*
 * Bundles a KeyValueStore2, a ParkingPermitStore and a CrashlyticsLogger in final fields; the
 * constructor takes the client first, before the preferences.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ServiceHolder {
	public final ParkingPermitStore preferences;
	public final KeyValueStore2 client;
	@NonNull
	public final CrashlyticsLogger dispatcher;

	public ServiceHolder(@NonNull KeyValueStore2 client, @NonNull ParkingPermitStore preferences, @NonNull CrashlyticsLogger dispatcher) {
		this.preferences = preferences;
		this.client = client;
		this.dispatcher = dispatcher;
	}
}
