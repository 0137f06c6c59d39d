/*
 * Converts an Int with Density.toDp and returns the result boxed as a Float.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class ScopeIndexInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Float.valueOf(((Density) obj).toDp(((Integer) obj2).intValue()));
    }
}
