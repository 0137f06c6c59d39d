/*
 * On success, hands the result object together with the Function1 stored at construction to
 * GoogleDeviceLocationProvider.e, adding no logic of its own.
 */
package unnamed;

import com.mapbox.common.location.GoogleDeviceLocationProvider;

import kotlin.jvm.functions.Function1;

public final class LocationSuccessListener implements TokenContinuation {
    public final Function1 callback;

    public LocationSuccessListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleDeviceLocationProvider.e(obj, this.callback);
    }
}
