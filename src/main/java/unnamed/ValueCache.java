/*
 * Pairs a lazily supplied TransactionStore with a string-to-string map, wrapped so that single map
 * calls are synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueCache {
    public final com.google.firebase.inject.Provider<TransactionStore> provider;

    public final Map<String, String> entries = Collections.synchronizedMap(new HashMap<>());

    public ValueCache(com.google.firebase.inject.Provider<TransactionStore> provider) {
        this.provider = provider;
    }
}
