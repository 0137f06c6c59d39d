/*
 * Reads a serialized phone metadata collection from a stream and returns its list of entries,
 * closing the stream on every path through the finally block. A null stream gives an empty list. A
 * parse failure or an empty collection becomes an IllegalStateException. Failures while closing
 * are only logged.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PhoneMetadataLoader {

    public static final Logger LOGGER = Logger.getLogger(PhoneMetadataLoader.class.getName());

    public PhoneMetadataLoader() {}

    public PhoneMetadataLoader(int i) {}

    public final List readMetadata(InputStream i) {
        // This empty default is returned only when the stream is null.
        List b = Collections.EMPTY_LIST;
        if (i == null) {
            return b;
        }

        ObjectInputStream objectInputStream = null;
        try {
            try {
                // ObjectInputStream reads the stream header in its constructor. A bad header
                // throws IOException here, which the outermost catch rewraps; the finally then
                // closes the raw stream, since the wrapper was never assigned.
                objectInputStream = new ObjectInputStream(i);
                try {
                    Phonemetadata$PhoneMetadataCollection metadataCollection = new Phonemetadata$PhoneMetadataCollection();

                    metadataCollection.readExternal(objectInputStream);
                    // An empty collection is treated as unusable input and rejected rather than
                    // returned as an empty list.
                    if (metadataCollection.a.isEmpty()) {
                        throw new IllegalStateException("Empty metadata");
                    }
                    b = metadataCollection.a;
                    return b;
                } catch (IOException e) {
                    // An IOException from readExternal is rewrapped here, and the finally still
                    // closes the stream before the exception leaves.
                    throw new IllegalStateException("Unable to parse metadata file", e);
                }
            } finally {
                // closes the wrapping stream if it was opened, otherwise the raw input
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        // Close errors are logged and swallowed, so they never replace the
                        // returned list or an exception already in flight.
                        LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e);
                    }
                } else {
                    try {
                        i.close();
                    } catch (IOException e5) {
                        LOGGER.log(Level.WARNING, "Error closing input stream (ignored)", e5);
                    }
                }
            }
        } catch (IOException e6) {
            throw new IllegalStateException("Unable to parse metadata file", e6);
        }
    }
}
