/*
 * Interface to get and store cache files keyed by a BaseTransformation.
 */
package unnamed;

import java.io.File;

public interface CacheFileLoader {

    interface Listener {
    }

    File getCacheFile(BaseTransformation key);

    void store(BaseTransformation key, CacheWriter dataObject);
}
