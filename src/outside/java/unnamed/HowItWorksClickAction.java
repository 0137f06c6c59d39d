/*
 * Click handler that sends two events through onEvent in a fixed order. The start-activation tap
 * tracking event goes first, then a StartActivation event carrying the title given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.camerapark.howitworks.HowItWorkUiEvent;

public final class HowItWorksClickAction implements Function0 {
    public final Function1 onEvent;
    public final String title;

    public HowItWorksClickAction(String title, Function1 onEvent) {
        this.onEvent = onEvent;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        HowItWorkUiEvent.TrackStartActivationTapped trackStartActivationTapped = HowItWorkUiEvent.TrackStartActivationTapped.INSTANCE;
        Function1<HowItWorkUiEvent, Unit> function1 = this.onEvent;
        function1.invoke(trackStartActivationTapped);
        function1.invoke(new HowItWorkUiEvent.StartActivation(this.title));
        return Unit.INSTANCE;
    }
}
