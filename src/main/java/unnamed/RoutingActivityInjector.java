package unnamed;

import net.quarotro.android.routing.RoutingActivity;

/**
 * Injects the sign-in routing activity; its context listener calls it on the activity's component.
 */
public interface RoutingActivityInjector {
    void injectRouting(RoutingActivity activity);
}
