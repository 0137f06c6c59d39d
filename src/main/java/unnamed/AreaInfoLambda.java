/*
 * Calls the area-specific info button composable with the stored click callback each time Compose
 * invokes this lambda with a composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoScreenKt;

public final class AreaInfoLambda implements Function2 {
    public final Function0 onClick;

    public AreaInfoLambda(int i, Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        ((Number)object2).intValue();
        // The fixed value 1 is passed through updateChangedFlags, so the flags never depend on the
        // int argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AreaSpecificInfoScreenKt.AreaSpecificInfoButton(this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
