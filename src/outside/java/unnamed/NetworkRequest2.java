/*
 * Keeps only the header map of a request, and the other constructor arguments are not stored.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class NetworkRequest2 {
    public static final AtomicLong idGenerator = new AtomicLong();
    public final Map<String, List<String>> headers;

    public NetworkRequest2(Request request, Uri uri, Map map, long j, long j2) {
        this.headers = map;
    }

    public NetworkRequest2(Request request, long j) {
        // The short form passes the request's own uri, an empty header map and 0 for the second
        // long.
        this(request, request.uri, Collections.emptyMap(), j, 0L);
    }
}
