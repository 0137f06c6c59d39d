package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState;

public final class ConfirmationLambda implements Function2 {
    public final ConfirmationState.Data confirmation;

    public ConfirmationLambda(ConfirmationState.Data confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        int changedInt = (Integer) changed;

        // The body runs only when q returns true. q receives the lowest changed bit and whether
        // the low two bits differ from 2; otherwise composer.skipToGroupEnd() runs.
        if (composerLambda.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
            // Passes 0 as its own changed flags.
            ConfirmationContentKt.ConfirmationContent(this.confirmation, composerLambda, 0);
        } else {
            composerLambda.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
