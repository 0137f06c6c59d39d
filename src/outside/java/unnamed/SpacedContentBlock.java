/*
 * Compose lambda that draws a full-size Surface holding PaymentContentComposable, built from the
 * click action and AsyncState2. The Surface shape has 10 as its first two corner values and 0 as
 * its last two. The modifier first gets padding with 10 as its second value, then fillMaxSize.
 * When the changed flags allow skipping, the composer skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpacedContentBlock implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final AsyncState2 slotContent;

    public SpacedContentBlock(Modifier modifier, Function0 function0, AsyncState2 asyncState2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.slotContent = asyncState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = this.modifier;
            float f = 10;
            // The content lambda is remembered under a fixed key, so the same lambda object is
            // reused across recompositions while it carries this call's onClick and slotContent.
            ComposeCalls.Surface(ComposeCalls.padding(modifier, 0.0f, f, 0.0f, 0.0f, 13).o(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f)), ShapeFactory.roundedCorners(f, f, 0.0f, 0.0f, 12), 0L, 0L, 0.0f, 0.0f, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1263984303, true, new PaymentContentComposable(this.onClick, this.slotContent), composer, 54), composer, 12582912, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
