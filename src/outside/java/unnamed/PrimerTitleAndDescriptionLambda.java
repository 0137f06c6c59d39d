/*
 * Compose restart lambda that calls PrimerTitleAndDescription again with the captured isEnabled.
 * The flags argument of the constructor is not kept, and the changed flags are always computed
 * from the constant 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerKt;

public final class PrimerTitleAndDescriptionLambda implements Function2 {
    public final boolean isEnabled;

    public PrimerTitleAndDescriptionLambda(boolean isEnabled, int flags) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Integer) p1).intValue();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        RemoteNotificationPrimerKt.PrimerTitleAndDescription(this.isEnabled, p02, changed);
        return Unit.INSTANCE;
    }
}
