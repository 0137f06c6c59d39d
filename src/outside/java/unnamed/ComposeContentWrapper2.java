/*
 * Compose restart lambda that uses kind to run one of two composables with a single captured
 * value. Kind 0 casts the value to Modifier for ParkingBarrierInstructions; any other kind casts
 * it to Function0 for VerifyLPNScreenKt.BackButton. Both pass updateChangedFlags(1) and discard
 * the incoming mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.mfv.ui.verify.VerifyLPNScreenKt;

public final class ComposeContentWrapper2 implements Function2 {
    public final int kind;
    public final Object content;

    /**
     * The first int is dropped and the second chooses the branch, so (5, 0, m) builds the
     * ParkingBarrierInstructions variant.
     */
    public ComposeContentWrapper2(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ParkingBarrierScreensKt.ParkingBarrierInstructions((Modifier) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                VerifyLPNScreenKt.BackButton((Function0) this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
