/*
 * Composable lambda that shows the personal account bottom sheet for a stored sheet event,
 * together with its dismiss and confirm callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.personalaccount.PersonalAccountBottomSheetKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetContent3 implements Function2 {
    public final RallyBottomSheetEvent sheetEvent;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public BottomSheetContent3(RallyBottomSheetEvent sheetEvent, Function0 onDismiss, Function0 onConfirm, int i) {
        this.sheetEvent = sheetEvent;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed value 384 is combined with the force bit before updateChangedFlags; the
        // caller's flags from the second argument are not consulted.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(384 | 1);
        PersonalAccountBottomSheetKt.PersonalAccountBottomSheet(sheetEvent, onDismiss, onConfirm, composer, $changed);
        return Unit.INSTANCE;
    }
}
