/*
 * A single release operation that may fail with an IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceReleaser {
    void release() throws IOException;
}
