/*
 * Contract for a readable source that is opened with a DataSpec, reports its Uri, can have
 * transfer listeners added, and is closed when done.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource3 extends DataReader {
    void addTransferListener(TransferListener listener);

    void close() throws IOException;

    /**
     * Sources that expose no response headers get an empty map by default.
     */
    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    Uri getUri();

    long open(DataSpec dataSpec) throws IOException;

    /**
     * Creates DataSource3 instances on demand.
     */
    public interface Factory {
        DataSource3 createDataSource();
    }
}
