/*
 * Compose lambda that renders the phone verification bottom sheets with the state, sheet event and
 * three callbacks captured at construction. The composer is taken from the first argument. The
 * second argument, the changed mask, is unboxed and dropped, and fixed flags are passed on
 * instead. The captured values never change, so each invocation draws the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.phoneverification.ui.PhoneVerificationBottomSheetsKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class ComposableBottomSheetLambda implements Function2 {
    public final PhoneVerificationViewState viewModelState;
    public final RallyBottomSheetEvent sheetEvent;
    public final Function1 onPrimaryEvent;
    public final Function1 onSecondaryEvent;
    public final Function0 onClose;

    /**
     * The trailing int is not stored; only the five captured values reach invoke.
     */
    public ComposableBottomSheetLambda(PhoneVerificationViewState viewModelState, RallyBottomSheetEvent sheetEvent, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.viewModelState = viewModelState;
        this.sheetEvent = sheetEvent;
        this.onPrimaryEvent = function1;
        this.onSecondaryEvent = function12;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from updateChangedFlags(1) rather than from the incoming mask, so
        // BottomSheets receives the same flags on every call.
        PhoneVerificationBottomSheetsKt.BottomSheets(this.viewModelState, this.sheetEvent, this.onPrimaryEvent, this.onSecondaryEvent, this.onClose, composer, DirectiveSelectorOuterClass.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
