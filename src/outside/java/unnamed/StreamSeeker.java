/*
 * Declares reading from an input, exposing a seek index, and seeking to a position.
 */
package unnamed;

import java.io.IOException;

public interface StreamSeeker {
    long read(InputSource input) throws IOException;

    SeekIndex getSeekMap();

    void seek(long position);
}
