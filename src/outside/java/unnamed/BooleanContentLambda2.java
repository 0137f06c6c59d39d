/*
 * Re-invokes SwitchContent with the captured boolean and content lambda on the given composer,
 * passing flags from updateChangedFlags(1). The incoming Integer is cast but not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda2 implements Function2 {
    public final boolean value;
    public final Function2 content;

    public BooleanContentLambda2(boolean value, Function2 content, int i) {
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        InputHintHelper.SwitchContent(this.value, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
