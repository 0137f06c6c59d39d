/*
 * On the first getMap call, builds an unmodifiable copy of source and returns that same copy
 * afterwards. Later changes to source are not reflected in it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyStringMap {
    public Map<String, String> cached;
    public final HashMap source = new HashMap();

    public final synchronized Map<String, String> getMap() {
        if (this.cached == null) {
            this.cached = Collections.unmodifiableMap(new HashMap(this.source));
        }
        return this.cached;
    }
}
