/*
 * Contract for sources that open an input stream on demand, combining two other interfaces.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamProvider extends ContentSource, ResourceHandle {

    InputStream openStream();
}
