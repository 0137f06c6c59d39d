/*
 * Compose restart lambda that runs QrCodePageKt.ScreenBrightnessEffect again with the given
 * composer. It captures nothing, so its changed value is just updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.components.qrcodepage.QrCodePageKt;

public final class QrCodeLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        QrCodePageKt.ScreenBrightnessEffect(it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
