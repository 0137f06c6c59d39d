/*
 * Converts an Integer pixel count to dp, using the Density passed as the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public final class IntArgInvoker implements Function2 {
    @Override
    public final Object invoke(Object target, Object obj2) {
        Density density = (Density) target;
        return density.toDp((Integer) obj2);
    }
}
