/*
 * Immutable holder that wraps one Android AttributionSource in a public final field, set once at
 * construction.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionSourceHolder {
    public final AttributionSource attributionSource;

    public AttributionSourceHolder(AttributionSource attributionSource) {
        this.attributionSource = attributionSource;
    }
}
