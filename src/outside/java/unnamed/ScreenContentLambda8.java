/*
 * Dispatches on kind to one of three composable calls, all using the single content field. Kind 0
 * wraps a ComposableLambdaImpl with HowItWorksPreviews.showWrapped. Kind 1 shows HourlyRateSheet
 * with a remembered callback built from a MutableState. Any other kind renders BackButtonContent
 * with a Function0. The MutableState constructor always picks kind 1, and the other constructor
 * takes the kind and ignores its flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.vehiclelist.VehicleListScreenContentKt;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda8 implements Function2 {
    public final int kind;
    public final Object content;

    public ScreenContentLambda8(MutableState mutableValue) {
        this.kind = 1;
        this.content = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                HowItWorksPreviews.showWrapped(composableLambda, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only kind 1 honours the incoming changed bits and may skip. Kind 0 and the
                // default branch always call through with a fixed changed value of 7.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    MutableState sheetState = (MutableState) this.content;
                    Object remembered = composer2.rememberedValue();
                    // The callback is created only on first composition and reused after that. It
                    // is not keyed on sheetState, so it keeps the state it was first built with.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new HourlyRateSheetLambda(sheetState);
                        composer2.updateRememberedValue(remembered);
                    }
                    HourlyRateSheetKt.HourlyRateSheet(54, composer2, null, null, (Function0) remembered);
                    break;
                }
            default:
                Function0<Unit> function0 = (Function0) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleListScreenContentKt.BackButtonContent(function0, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda8(Function function, int flags, int kind) {
        this.kind = kind;
        this.content = function;
    }
}
