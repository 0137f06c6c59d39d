/*
 * A Compose content lambda that renders the license scan result popup from the captured scanner
 * state and back callback. It hands the popup a remembered nested lambda built around the result
 * callback. When the composer reports nothing to do, it skips its group instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.licensescanner.LicenseScannerState;

public final class LicenseScannerContent implements Function2 {
    public final LicenseScannerState $scanner;
    public final Function0 $onBack;
    public final Function1 $onResult;

    public LicenseScannerContent(LicenseScannerState licenseScannerState, Function0 function0, Function1 function1) {
        this.$scanner = licenseScannerState;
        this.$onBack = function0;
        this.$onResult = function1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // Runs when bits 0-1 of the changed flags are not 2, meaning parameters may have changed,
        // or when bit 0 forces execution.
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The fixed key and the tracked flag let the composer keep and reuse this lambda
            // across recompositions instead of rebuilding it each pass.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1327706894, true, new ScreenContentLambda4(this.$onResult), composer2, 54);
            LicenseScannerScreens.showLicenseScanResultPopup(this.$scanner, this.$onBack, content, composer2, 384);
        } else {
            // Nothing needs re-running, so the composer keeps the output it emitted before.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
