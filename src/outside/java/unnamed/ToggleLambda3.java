/*
 * A composable lambda that calls BottomSheetKt2.showBottomSheet with the captured click callback
 * and expanded flag whenever Compose invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ToggleLambda3 implements Function2 {
    public final boolean $isExpanded;
    public final Function0<Unit> $onClick;

    /**
     * The leading int argument is ignored.
     */
    public ToggleLambda3(int i, Function0 function0, boolean z) {
        this.$onClick = function0;
        this.$isExpanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are fixed at 1 through updateChangedFlags, and the incoming int is
        // discarded.
        BottomSheetKt2.showBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.$onClick, this.$isExpanded);
        return Unit.INSTANCE;
    }
}
