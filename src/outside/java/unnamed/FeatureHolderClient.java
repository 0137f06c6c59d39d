package unnamed;

import com.google.android.gms.common.Feature;

/**
 * Extends FeatureCall with a stored builder and passes the feature array, flag and integer
 * straight to the superclass constructor.
 */
public final class FeatureHolderClient extends FeatureCall {

    public final FeatureCall.Builder builder;

    public FeatureHolderClient(FeatureCall.Builder builder, Feature[] features, boolean flag, int i) {
        super(features, flag, i);
        this.builder = builder;
    }
}
