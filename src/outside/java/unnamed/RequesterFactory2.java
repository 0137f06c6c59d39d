/*
 * Factory that builds point-based requesters. On each call it takes the map view connector from
 * the switching provider's navigation component and passes through the allowed area ids and the
 * default center.
 */
package unnamed;

import com.mapbox.geojson.Point;

import java.util.List;

import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint;

public final class RequesterFactory2 implements RequesterByPoint.PointRequesterFactory {
    public final ParkingFlowsComponent.SwitchingProvider this$0;

    public RequesterFactory2(ParkingFlowsComponent.SwitchingProvider switchingProvider) {
        this.this$0 = switchingProvider;
    }

    @Override // net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint.PointRequesterFactory
    public final RequesterByPoint create(List<String> allowedAreaIds, Point defaultCenter) {
        // get() runs on every create, so each requester receives whichever connector the provider
        // returns at that moment.
        return new RequesterByPoint(this.this$0.accountSelectorNavigation.mapViewConnector.get(), allowedAreaIds, defaultCenter);
    }
}
