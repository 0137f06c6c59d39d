/*
 * Shared provider returning a new one-element array holding ApiFeatures.feature on each call, so
 * callers may change it freely.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.concurrent.atomic.AtomicReference;

public final class FeatureProvider2 implements FeatureProvider {
    public static final FeatureProvider2 INSTANCE = new FeatureProvider2();

    @Override
    public final Feature[] getFeatures() {
        AtomicReference atomicReference = ClientState.current;
        return new Feature[]{ApiFeatures.feature};
    }
}
