package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentWrapper2 implements Function2 {
    public final androidx.compose.ui.d modifier;

    /**
     * The changed argument is not stored. invoke always passes update(1), whatever value is given
     * here or at call time.
     */
    public ModifierContentWrapper2(androidx.compose.ui.d modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        WebViewScreens.show(this.modifier, composer, ChangedBitsHelper.update(1));
        return Unit.INSTANCE;
    }
}
