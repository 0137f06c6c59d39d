/*
 * Captures the arguments of LogoutBottomSheet so the composable can be run again with a new
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class RallyBottomSheetContent implements Function2 {
    public final RallyBottomSheetEvent event;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final Modifier modifier;

    public RallyBottomSheetContent(RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.event = rallyBottomSheetEvent;
        this.onDismiss = function0;
        this.onAction = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iB;
        // The first argument must be a Composer; the next line throws for a null or non-Integer
        // second argument.
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 49 on every call, independent of the int the
        // constructor receives.
        iB = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        // Arguments go on in the order event, dismiss, action, modifier, which must match
        // LogoutBottomSheet's parameters.
        LogoutSheets.LogoutBottomSheet(this.event, this.onDismiss, this.onAction, this.modifier, composer2, iB);
        return Unit.INSTANCE;
    }
}
