/*
 * A two-argument function whose behaviour depends on kind. Kind 0 composes a dialog around the
 * stored content lambda. Any other kind writes a float into a slider holder's scaleX state and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class ThemedContent3 implements Function2 {

    public final Object target;
    public final int kind;

    public ThemedContent3(Object target, int value) {

        this.kind = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        switch (kind) {

            case 0:

                Function0 content3 = (Function0) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                int intValue = (Integer) object2;

                // The low two bits of the changed int decide whether to skip. A value of 3 passes
                // true and the body runs. A value of 2 passes false and lets the composer skip, in
                // which case skipToGroupEnd runs instead.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {

                    // The same content lambda is passed as the first argument and is also captured
                    // by the DialogContentFunction inside the remembered body.
                    androidx.compose.ui.window.a.a(content3, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(961088466, true, new DialogContentFunction(0, content3), composer2, 54), composer2, 384, 2);

                } else composer2.skipToGroupEnd();
                return Unit.INSTANCE;

            default: {

                SliderStateHolder holder = (SliderStateHolder) this.target;
                // This branch expects two Floats: the first becomes the new scaleX, and the second
                // is only type-checked.
                float floatValue = ((Float) object).floatValue();
                ((Float) object2).getClass();
                // scaleX must hold a MutableFloatState, or this cast throws ClassCastException.
                MutableFloatState measurable2 = (MutableFloatState) holder.scaleX;
                measurable2.setFloatValue(floatValue);
                return Unit.INSTANCE;
            }
        }
    }
}
