/*
 * Immutable record of when a config fetch happened and whether its values came from the cache.
 */
package unnamed;

import java.util.Date;

public final class ConfigFetchInfo {
    public final boolean fromCache;
    public final Date fetchTime;

    public ConfigFetchInfo(Date date, boolean fromCache) {
        this.fromCache = fromCache;
        this.fetchTime = date;
    }
}
