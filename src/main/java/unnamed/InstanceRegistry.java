/*
 * Each new De or En instance adds itself to one static set that keeps it reachable.
 */
package unnamed;

import java.util.HashSet;

public abstract class InstanceRegistry {
    public static final HashSet instances = new HashSet<>();

    public static final class De extends InstanceRegistry {
    }

    public static final class En extends InstanceRegistry {
    }

    public InstanceRegistry() {
        instances.add(this);
    }
}
