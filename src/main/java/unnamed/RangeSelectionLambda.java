/*
 * Two-argument callback that takes two Long values and navigates to the parking summary screen
 * with a StoppedParkingSummary built from them, null and true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class RangeSelectionLambda implements Function2 {
    public final NavHostController navController;

    public RangeSelectionLambda(NavHostController mfvNavController) {
        this.navController = mfvNavController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Longs; anything else throws on the cast or the unboxing.
        long jLongValue = ((Long) obj).longValue();
        long jLongValue2 = ((Long) obj2).longValue();
        ParkingSummaryNavigationKt.navigateToParkingSummary(this.navController, new StoppedParkingSummary(jLongValue, jLongValue2, null, true));
        return Unit.INSTANCE;
    }
}
