/*
 * Holds an executor and two config caches. Collects the key names of a cache's current container
 * into a new set. Provides two case-insensitive patterns that classify config strings as true or
 * false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class RemoteConfigKeys {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The empty alternative makes an empty string match as
     * false; for example "" and "OFF" are false, "Yes" is true, and "maybe" matches neither.
     */
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
    public final Executor executor;
    public final ConfigCache firstRemoteConfig;
    public final ConfigCache secondRemoteConfig;
    public final HashSet keys = new HashSet();

    static {
        // Looks up the UTF-8 charset once at class load; the result is not kept.
        Charset.forName("UTF-8");
    }

    public RemoteConfigKeys(Executor executor, ConfigCache firstConfig, ConfigCache secondConfig) {
        this.executor = executor;
        this.firstRemoteConfig = firstConfig;
        this.secondRemoteConfig = secondConfig;
    }

    /**
     * Returns an empty set when the cache has no current container. Each key is cast to String and
     * added once, since a set drops duplicates.
     */
    public static HashSet getKeys(ConfigCache configCache) {
        HashSet hashSet = new HashSet();
        com.google.firebase.remoteconfig.internal.b container = configCache.current();
        if (container != null) {
            Iterator keys = container.b.keys();
            while (keys.hasNext()) {
                hashSet.add((String) keys.next());
            }
        }
        return hashSet;
    }
}
