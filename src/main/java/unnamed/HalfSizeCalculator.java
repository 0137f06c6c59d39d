/*
 * Maps an integer size to half of it, rounded with Math.round.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HalfSizeCalculator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        LayoutDirection layoutDirection = (LayoutDirection) obj2;
        // Ties round upward: 7 gives 3.5 and returns 4, while -3 gives -1.5 and returns -1.
        return Integer.valueOf(Math.round((1 + 0.0f) * ((intValue + 0) / 2.0f)));
    }
}
