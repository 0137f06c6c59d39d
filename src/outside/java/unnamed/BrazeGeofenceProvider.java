/*
 * Function0 that returns what BrazeGeofenceManager.Companion's f() yields, evaluated again on each
 * invoke.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceProvider implements Function0 {

	@Override
	public Object invoke() {
		return ((BrazeGeofenceManager.Companion) null).f();
	}
}
