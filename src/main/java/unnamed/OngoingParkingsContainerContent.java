/*
 * Composable body that renders the ongoing-parkings container from a UI state and navigation
 * callbacks, with a fixed primary signal and a remembered callback. When the composer says nothing
 * needs to run, it skips the group instead of emitting anything.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ContainerSignal;
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerKt;

public final class OngoingParkingsContainerContent implements Function2 {
    public final OngoingParkingContainerState uiState;
    public final NavigationCallbacks actions;

    public OngoingParkingsContainerContent(final OngoingParkingContainerState uiState, final NavigationCallbacks actions) {
        this.uiState = uiState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ContainerSignal.Primary signal;
        final Composer composer = (Composer)o;
        // The second argument carries Compose change flags: low two bits equal to 2 mean nothing
        // changed, so the first argument is false and the composer may skip. For example, flags 2
        // give false, while flags 0 or 3 give true.
        if (composer.shouldExecute(((int)(Integer)o2 & 0x3) != 0x2, ((int)(Integer)o2) & 0x1)) {
            signal = ContainerSignal.Primary.INSTANCE;
            Object remembered;
            // On first composition the slot holds the empty marker, so one callback is created and
            // stored; later recompositions reuse that same instance.
            if ((remembered = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
                remembered = new ChargingStatusNoOpFunction();
                composer.updateRememberedValue(remembered);
            }
            final Function2 function2 = (Function2)remembered;
            final NavigationCallbacks actions = this.actions;
            OngoingParkingsContainerKt.OngoingParkingsContainer(this.uiState, actions, function2, null, signal, composer, 392, 8);
            return Unit.INSTANCE;
        }
        // Skipping keeps this group's previous output in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
