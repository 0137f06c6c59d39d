/*
 * Composable lambda that receives a Composer and a changed-flags integer, and uses caseIndex to
 * choose what to render: a banner showcase for 0, an indicator with default arguments for 1, and
 * the main container for any other value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.MainContainerKt2;
import net.quarotro.rally.components.IndicatorKt;

public final class ComposeLambdaWrapper4 implements Function2 {
    public final int caseIndex;

    public ComposeLambdaWrapper4() {
        // The no-argument constructor always selects case 1, the indicator.
        this.caseIndex = 1;
    }

    public ComposeLambdaWrapper4(int i, int i2) {
        // The first argument is ignored; only i2 picks the case.
        this.caseIndex = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked through getClass(); the callee gets the
                // fixed value 1 passed through updateChangedFlags instead of the caller's flags.
                BannerSamples.showcase(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips the indicator and calls skipToGroupEnd() when the changed bits say the composition can
                // be skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Nulls fill the three leading parameters, and the mask 7 (binary 111) marks
                    // all three as defaulted, so the indicator uses its own default values.
                    IndicatorKt.indicator(null, null, null, composer2, 0, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 0, the caller's flags are discarded and a fixed 7 is passed through
                // updateChangedFlags.
                MainContainerKt2.MainContainer(composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
