/*
 * Starts collecting a location flow for a user location listener. The incoming Flow is wrapped in
 * a UserLocationFilterFlow tied to the same listener. Each value that flow emits is cast to a
 * Point and passed to updateUserLocation, which runs as a suspending step in the listener's scope.
 */
package net.quarotro.android.usmap.viewmodel.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.mapbox.geojson.Point;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

public final class UserLocationFlowCollector implements Function1 {
    public final UserLocationListenerImpl listener;

    public UserLocationFlowCollector(UserLocationListenerImpl userLocationListenerImpl) {
        this.listener = userLocationListenerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Flow collectableFlow = (Flow) obj;
        UserLocationListenerImpl userLocationListenerImpl = this.listener;
        UserLocationFilterFlow userLocationFilterFlow = new UserLocationFilterFlow(collectableFlow, userLocationListenerImpl);
        Function2 updateUserLocation = (point, continuation) -> UpdateUserLocationKt.updateUserLocation(userLocationListenerImpl, (Point) point, (Continuation) continuation);
        // Collects the filtered locations in the listener's scope
        FlowKt.launchIn(FlowKt.onEach(userLocationFilterFlow, updateUserLocation), userLocationListenerImpl.scope);
        // The job from launchIn is not stored, so collection lasts until the listener's scope is
        // cancelled, and a second call starts a second collector.
        return Unit.INSTANCE;
    }
}
