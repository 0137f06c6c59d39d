/*
 * Subscription result that passes a stored LocationResult to the given listener's
 * onLocationResult; a listener of another type makes the cast throw.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements SessionState.SubscriptionResult {
    public final LocationResult result;

    public LocationResultNotifier(LocationResult locationResult) {
        this.result = locationResult;
    }

    @Override // unnamed.SessionState.SubscriptionResult
    public final void notifyResult(Object obj) {
        ((LocationResultListener) obj).onLocationResult(this.result);
    }
}
