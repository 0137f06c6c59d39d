/*
 * Calls BusinessBottomSheet again with the captured sheet event, color, visibility, dismiss
 * callback and action callback when Compose invokes it with a Composer and an Integer. It returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetLambda implements Function2 {
    public final RallyBottomSheetEvent $state;
    public final long $color;
    public final boolean $visible;
    public final Function0 $onDismiss;
    public final Function1 $onAction;
    /**
     * Flags given at capture time, which invoke sends on with the lowest bit set.
     */
    public final int $$changed;

    public BottomSheetLambda(RallyBottomSheetEvent rallyBottomSheetEvent, long color, boolean visible, Function0 function0, Function1 function1, int i) {
        this.$state = rallyBottomSheetEvent;
        this.$color = color;
        this.$visible = visible;
        this.$onDismiss = function0;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer1 = (Composer) composer;
        ((Integer) obj).intValue();
        // The flags come only from the captured $$changed. For example, a captured 6 becomes 7 and
        // then passes through updateChangedFlags before BusinessBottomSheet gets it.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BusinessDetailsScreenKt.BusinessBottomSheet(this.$state, this.$color, this.$visible, this.$onDismiss, this.$onAction, composer1, b);
        return Unit.INSTANCE;
    }
}
