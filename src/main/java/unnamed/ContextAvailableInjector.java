/*
 * Injects the host once, when its context becomes available. The injected flag is set before the
 * injection runs, so later callbacks skip it. The host must be a MapFindActivity or the cast
 * fails.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.map.find.MapFindActivity;

public final class ContextAvailableInjector implements OnContextAvailableListener {
	public final MapFindActivityHolder host;

	@Override
	public final void onContextAvailable(Context context) {
		MapFindActivityHolder target = host;
		if(!target.injected) {
			target.injected = true;
			((MapFindActivityInjector)target.provide()).injectInto((MapFindActivity)target);
		}
	}

	public ContextAvailableInjector(MapFindActivityHolder host) {
		this.host = host;
	}
}
