/*
 * Restart callback that runs RallyBottomSheet again with the sheet event, dismiss callback and
 * modifier captured at the first composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class RallyBottomSheetLambda implements Function2 {
    public final RallyBottomSheetEvent event;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public RallyBottomSheetLambda(RallyBottomSheetEvent rallyBottomSheetState, Function0 onDismiss, androidx.compose.ui.Modifier parkingBottomSheetModifier, int changedFlags) {
        this.event = rallyBottomSheetState;
        this.onDismiss = onDismiss;
        this.modifier = parkingBottomSheetModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj).getClass();
        RallyBottomSheetEvent rallyBottomSheetState = this.event;
        Function0 onDismiss = this.onDismiss;
        androidx.compose.ui.Modifier parkingBottomSheetModifier = this.modifier;
        // ORing with 1 sets the force bit so the restarted call recomposes instead of skipping.
        // For example, stored flags 6 become 7 before updateChangedFlags turns them into restart
        // flags.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RallyBottomSheetKt.RallyBottomSheet(rallyBottomSheetState, onDismiss, parkingBottomSheetModifier, currentComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
