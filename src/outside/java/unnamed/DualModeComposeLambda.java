/*
 * Serves two composable callbacks from one Function2, picked by $r8$classId. Case 0 shows
 * EpFeatureDialog with a modifier and a confirm callback. Any other value shows
 * ReportFailedStopConfirmationView with a handler and a Function1. Both branches forward $onCancel
 * and pass updateChangedFlags(1) as flags. $onConfirm and $this_with are typed Object and cast
 * differently in each branch, so their contents swap meaning between the two cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationViewKt;

public final class DualModeComposeLambda implements Function2 {
    public final int $r8$classId;
    public final Object $this_with;
    public final Function0 $onCancel;
    public final Object $onConfirm;

    /**
     * The branch id comes last. The second argument lands in $onConfirm and the third in
     * $this_with.
     */
    public DualModeComposeLambda(Function0 onCancel, Object onConfirm, Object thisWith, int marginBottom, int i) {
        this.$r8$classId = i;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$this_with = thisWith;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Function0 function0 = (Function0) this.$onConfirm;
                // In this branch $onConfirm holds the confirm Function0 and $this_with holds the
                // Modifier.
                Modifier modifier = (Modifier) this.$this_with;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RallyCardComposables.EpFeatureDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, this.$onCancel, function0);
                return Unit.INSTANCE;
            default:
                // Here $onConfirm holds the handler, and $this_with holds the Function1 passed on
                // as the confirm callback.
                ReportFailedStopConfirmationHandler handler = (ReportFailedStopConfirmationHandler) this.$onConfirm;
                Function1 onConfirm = (Function1) this.$this_with;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReportFailedStopConfirmationViewKt.ReportFailedStopConfirmationView(this.$onCancel, handler, onConfirm, composer2, changedBits);
                return Unit.INSTANCE;
        }
    }
}
