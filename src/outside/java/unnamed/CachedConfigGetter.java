/*
 * Captures a key and a value, and on each call passes both to CachedConfigurationProvider.d and
 * returns what that returns.
 */
package unnamed;

import com.braze.configuration.CachedConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class CachedConfigGetter implements Function0 {
    public final Object value;
    public final String key;

    public CachedConfigGetter(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return CachedConfigurationProvider.d(this.value, this.key);
    }
}
