/*
 * Body of the duration destination. It gets a state holder from stateProvider, collects the
 * holder's state flow with lifecycle awareness, and renders CountdownContent from it. When the
 * current DurationOptionsState carries a navigation command, HandleDurationNavigation runs it with
 * the captured callbacks. The same callbacks object supplies the onDismissFlow function that is
 * passed to the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.parking.flows.parkbyorder.duration.navigation.DurationNavigationKt;
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationNavigation;
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;

public final class ParkByOrderDurationComposable implements Function4 {
    public final DurationsHandlerProvider stateProvider;
    public final AggregatedConfirmationCallbacks navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // The trailing 7 marks the lifecycle owner, minimum state and context arguments as
        // defaulted, which is why nulls are passed for them. Collection then follows the
        // composition's lifecycle owner.
        State c = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((StateProvider6) this.stateProvider.invoke(composer, 0)).getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // A null command takes the empty branch below and triggers no navigation.
        SingleEvent<DurationNavigation> singleEvent = ((DurationOptionsState) c.getValue()).navigationCommand;
        AggregatedConfirmationCallbacks aggregatedConfirmationCallbacks = this.navigator;
        // Each branch opens a group with its own key, and the shared endReplaceGroup() below closes it. The keys
        // must differ so Compose can tell the branches apart.
        if (singleEvent == null) {
            composer.startReplaceGroup(-1779774847);
        } else {
            composer.startReplaceGroup(-195959424);
            DurationNavigationKt.HandleDurationNavigation(singleEvent, aggregatedConfirmationCallbacks, composer, 8);
        }
        composer.endReplaceGroup();
        // The State is read again here rather than cached, so the content sees its current value.
        CountdownScreen.CountdownContent(((DurationOptionsState) c.getValue()).loadOptionsState, ClockUtils.rememberClock(composer), (Function0) aggregatedConfirmationCallbacks.onDismissFlow, null, composer, 0);
        return Unit.INSTANCE;
    }

    public ParkByOrderDurationComposable(DurationsHandlerProvider durationsHandlerProvider, AggregatedConfirmationCallbacks aggregatedConfirmationCallbacks) {
        this.stateProvider = durationsHandlerProvider;
        this.navigator = aggregatedConfirmationCallbacks;
    }
}
