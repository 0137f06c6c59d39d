/*
 * Calls the shared Divider composable from the bottom-sheets components with the composer Compose
 * passes in, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.BottomSheetsKt;

public final class RallyComponentLambda implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The flags come from the constant 1, not from the second argument.
        int n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BottomSheetsKt.Divider(composer, n2);
        return Unit.INSTANCE;
    }
}
