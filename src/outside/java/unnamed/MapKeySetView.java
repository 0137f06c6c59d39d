/*
 * Set view over a map's keys: size, emptiness and membership read the map on every call, so later
 * map changes show at once.
 */
package unnamed;

import java.util.Map;

public class MapKeySetView extends SafeRemovingSet {
    public final Map map;
    public MapKeySetView(Map map) {
        this.map = map;
    }
    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }
    @Override
    public final int size() {
        return map.size();
    }
    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }
}
