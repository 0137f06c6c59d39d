/*
 * Composable body that reads the scan-enabled flag and the scanned code from two mutable states
 * and renders DiscountInputContent with them. Reading these states during composition makes
 * Compose recompose this body when either changes. It keeps two callbacks in composition slots: an
 * action built once from both states, and a code callback rebuilt whenever onResult changes, so
 * recompositions reuse the same instances.
 */
package net.quarotro.android.discounts.add;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionInvoker11;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ScanDiscountContent implements Function2 {
    public final Function2 onResult;
    public final AddDiscountState state;
    public final MutableState scanEnabled;
    public final MutableState scannedCode;

    public ScanDiscountContent(Function2 onResult, AddDiscountState state, MutableState scanEnabled, MutableState scannedCode) {
        this.onResult = onResult;
        this.state = state;
        this.scanEnabled = scanEnabled;
        this.scannedCode = scannedCode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the low two bits of changed equal 2, for example changed = 2, the arguments count
        // as unchanged and the composer may skip this body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State scanEnabledState = this.scanEnabled;
            boolean isScanEnabled = ((Boolean) scanEnabledState.getValue()).booleanValue();
            MutableState codeState = this.scannedCode;
            String code = (String) codeState.getValue();
            // Remembered slots are read in call order, so these two rememberedValue calls must
            // keep their order across recompositions.
            Object actionCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionCallback == empty) {
                actionCallback = new ActionInvoker11(2, codeState, scanEnabledState);
                composer.updateRememberedValue(actionCallback);
            }
            Function0 action = (Function0) actionCallback;
            Function2 onResult = this.onResult;
            boolean onResultChanged = composer.changed(onResult);
            Object codeCallback = composer.rememberedValue();
            // Rebuilt when onResult changes, so the callback never holds an outdated onResult.
            if (onResultChanged || codeCallback == empty) {
                codeCallback = new ScanDiscountKt$ScanDiscount$1$2$1(onResult, codeState, null);
                composer.updateRememberedValue(codeCallback);
            }
            ScanDiscountKt.DiscountInputContent(isScanEnabled, action, code, (Function1) codeCallback, this.state, composer, 48);
        } else {
            // Keeps the slot table consistent when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
