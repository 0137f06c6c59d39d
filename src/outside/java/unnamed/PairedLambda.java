/*
 * Serves two roles chosen by kind. Kind 0 compares two RectF arguments through an Equivalence
 * after converting each with CorporateSubscriptionLinkEvent.fromRectF. Any other kind is a
 * composable body that draws a TextButton whose click runs an InvokeLambda wrapping the captured
 * Function0.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public PairedLambda(Object object, int i) {
        this.kind = i;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                Equivalence equivalence = (Equivalence) payload;
                RectF rectF = (RectF) object;
                RectF rectF2 = (RectF) object2;

                return equivalence.equivalent(CorporateSubscriptionLinkEvent.fromRectF(rectF), CorporateSubscriptionLinkEvent.fromRectF(rectF2));

            default:
                final Function0 function0 = (Function0) payload;
                Composer composer = (Composer) object;
                int i = ((Integer) object2).intValue();

                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Rebuilds the click lambda only when function0 changed or nothing was
                    // remembered yet, so recompositions with the same function0 reuse one
                    // instance.
                    boolean b = composer.changed(function0);
                    Object object3 = composer.rememberedValue();

                    if (b || object3 == Composer.Companion.getEmpty()) {
                        object3 = new InvokeLambda(function0, 1);
                        composer.updateRememberedValue(object3);
                    }

                    Function0 function02 = (Function0) object3;
                    // Every button drawn here shares the static ComposableContent.content lambda,
                    // so only the click handler differs between calls.
                    androidx.compose.material3.ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableContent.content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
