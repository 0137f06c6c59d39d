/*
 * Compose content lambda that calls LicenseScannerScreens.showPdfBarcodeScanner with the stored
 * callback, or skips to the group end when nothing needs recomposing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 implements Function2 {

    public final Function1 callback;

    public ScreenContentLambda4(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The low two bits of the changed mask decide: 2 means no change, so changed 2 passes
        // false and the group may be skipped, while changed 3 passes true; bit 1 is passed on as
        // well.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LicenseScannerScreens.showPdfBarcodeScanner(this.callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
