/*
 * Compose lambda that calls ChromeTabScreens.ChromeTabScreen again with the event, error and two
 * callbacks captured at construction. The constructor's trailing int is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.chrometab.viewmodel.OneTimeCodeError;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetContent5 implements Function2 {
    public final RallyBottomSheetEvent event;
    public final OneTimeCodeError error;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;

    public BottomSheetContent5(RallyBottomSheetEvent rallyBottomSheetEvent, OneTimeCodeError oneTimeCodeError, Function0 function0, Function0 function02, int i) {
        this.event = rallyBottomSheetEvent;
        this.error = oneTimeCodeError;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed-flags int is ignored. On every call the flags passed on are
        // recomputed from the fixed value 1.
        int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChromeTabScreens.ChromeTabScreen(this.event, this.error, this.onFirstAction, this.onSecondAction, composer, h);
        return Unit.INSTANCE;
    }
}
