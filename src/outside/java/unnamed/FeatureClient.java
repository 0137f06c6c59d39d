/*
 * Abstract status callback that subclasses complete by reporting, for each API call request, its
 * needed features, whether it is enabled and a minimum version.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureClient extends StatusCallback {
    public abstract Feature[] getFeatures(ApiCallRequest apiCallRequest);

    public abstract boolean isFeatureEnabled(ApiCallRequest apiCallRequest);

    public abstract int getMinVersion(ApiCallRequest apiCallRequest);

    public FeatureClient(int i) {
        super(i);
    }
}
