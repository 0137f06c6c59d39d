/*
 * Captures the arguments of ParkingSpotCard.InfoMessageCard and, when invoked with a Composer,
 * calls it again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.core.models.InfoMessage;

public final class InfoMessageContentLambda implements Function2 {
    public final ParkingPreviewData callbacks;
    public final InfoMessage message;
    public final MultipleMopPaymentSettingsButtonActions actions;
    public final Modifier modifier;
    /**
     * Changed flags from the original call; invoke sets their lowest bit before passing them on.
     */
    public final int changedFlags;

    public InfoMessageContentLambda(ParkingPreviewData parkingPreviewData, InfoMessage infoMessage, MultipleMopPaymentSettingsButtonActions multipleMopPaymentSettingsButtonActions, Modifier modifier, int i) {
        this.callbacks = parkingPreviewData;
        this.message = infoMessage;
        this.actions = multipleMopPaymentSettingsButtonActions;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be a non-null Integer, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags 6 becomes 6 | 1 = 7 before updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ParkingSpotCard.InfoMessageCard(this.callbacks, this.message, this.actions, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
