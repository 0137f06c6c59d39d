/*
 * Supplies media extractors; by default the URI-aware method ignores the URI and response headers
 * and returns the default set.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsProvider {
    MediaExtractor[] createDefaultExtractors();

    default MediaExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createDefaultExtractors();
    }
}
