/*
 * Declares one method that receives a MapFindActivity to act on.
 */
package unnamed;

import net.quarotro.android.map.find.MapFindActivity;

public interface MapFindActivityInjector {
    void injectInto(MapFindActivity mapFindActivity);
}
