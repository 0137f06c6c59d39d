/*
 * Compose restart callback that re-runs AreaSpecificInfoContent with the dismiss callback and int
 * value stored at construction. It passes along the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoScreenKt;

public final class AreaSpecificLambda implements Function2 {
    public final Function0 onDismiss;
    public final int value;

    public AreaSpecificLambda(int value, int changed, Function0 onDismiss) {
        this.onDismiss = onDismiss;
        this.value = value;
    }

    /**
     * Casting changedArg to Integer throws ClassCastException for any other type, before the
     * composable is called.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // onDismiss is passed before value, matching the order in which AreaSpecificInfoContent is
        // called here.
        AreaSpecificInfoScreenKt.AreaSpecificInfoContent(this.onDismiss, this.value, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
