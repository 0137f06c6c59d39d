/*
 * Single-method callback receiving a RoutingActivity, so a lambda can implement it.
 */
package unnamed;

import net.quarotro.android.routing.RoutingActivity;

public interface RoutingActivityCallback {

	void accept(RoutingActivity activity);
}
