package net.quarotro.android.usmap.viewmodel.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import kotlinx.coroutines.flow.Flow;

/**
 * Given a location flow, starts collecting it with the listener's filter and per-item action.
 */
public final class UserLocationFlowCollector implements Function1 {
    public final UserLocationListenerImpl listener;

    public UserLocationFlowCollector(UserLocationListenerImpl userLocationListenerImpl) {
        this.listener = userLocationListenerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Flow collectableFlow = (Flow) obj;
        UserLocationListenerImpl userLocationListenerImpl = this.listener;
        UserLocationListenerImpl$listenForUserLocations$1$invokeSuspend$lambda$0$$inlined$filter$1 userLocationListenerImpl$listenForUserLocations$1$invokeSuspend$lambda$0$$inlined$filter$1 = new UserLocationListenerImpl$listenForUserLocations$1$invokeSuspend$lambda$0$$inlined$filter$1(collectableFlow, userLocationListenerImpl);
        UserLocationListenerImpl$listenForUserLocations$1$1$2 userLocationListenerImpl$listenForUserLocations$1$1$2 = new UserLocationListenerImpl$listenForUserLocations$1$1$2(userLocationListenerImpl, null);
        // Collects the filtered locations in the listener's scope
        kotlinx.coroutines.flow.a.v(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(userLocationListenerImpl$listenForUserLocations$1$invokeSuspend$lambda$0$$inlined$filter$1, userLocationListenerImpl$listenForUserLocations$1$1$2), userLocationListenerImpl.scope);
        return Unit.INSTANCE;
    }
}
