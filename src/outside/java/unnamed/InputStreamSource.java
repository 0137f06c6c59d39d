/*
 * Combines ConfigProvider2 and StreamSourceBase, adding a version number and an openStream method
 * that may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamSource extends ConfigProvider2, StreamSourceBase {
    int getVersion();

    InputStream openStream() throws IOException;
}
