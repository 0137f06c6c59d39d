/*
 * Composable slot that renders one bullet point with the captured label; the constructor's int and
 * the incoming changed flags are ignored, and updateChangedFlags(1) is passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledComposable implements Function2 {
    public final String label;

    public LabelledComposable(String str, int i) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FrenchWithdrawalContentKt.BulletPoint(this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
