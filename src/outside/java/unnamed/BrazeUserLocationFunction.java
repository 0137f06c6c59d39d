/*
 * Function applied to a BrazeUser that forwards a stored key and coordinates, together with that
 * user, to UserJavascriptInterfaceBase.l and returns its result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final class BrazeUserLocationFunction implements Function1 {
    public final String key;
    public final Double latitude;
    public final Double longitude;

    public BrazeUserLocationFunction(Double latitude, Double longitude, String key) {
        this.key = key;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Double longitude = this.longitude;
        BrazeUser user = (BrazeUser) obj;
        // Arguments go in the order key, latitude, longitude, user, which differs from the
        // constructor's latitude, longitude, key order; both coordinates are boxed and may be
        // null.
        return UserJavascriptInterfaceBase.l(this.key, this.latitude, longitude, user);
    }
}
