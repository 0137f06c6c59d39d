/*
 * One Function2 class serves two composable call sites, chosen by kind. Kind 0 renders a
 * ComposableLambdaImpl through MeasureSpacing.render, and any other value passes a Function0 to
 * VehicleListScaffold. The content must have the type its kind expects, or the cast in invoke
 * fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreenKt;

public final class ComposeLambdaAdapter implements Function2 {
    public final Function content;
    public final int kind;

    public ComposeLambdaAdapter(Function function, int i, int i2) {
        this.kind = i2;
        this.content = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is unboxed but not used. Each branch passes a fixed value through
        // updateChangedFlags instead, so callers cannot change those flags.
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MeasureSpacing.render(composableLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleListScreenKt.VehicleListScaffold(function0, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
