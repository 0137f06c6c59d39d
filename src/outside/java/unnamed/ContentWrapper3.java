/*
 * Composable lambda with two modes chosen by constructor. Mode 0 wraps a content lambda: it
 * provides a value for ModuleState.state derived from the current color's luminance and the theme,
 * then runs the content inside a remembered composable lambda. Mode 1 renders
 * AreaInfoScreen.AreaDetails for the held AreaInfo2.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.Role;

public final class ContentWrapper3 implements Function2 {
    public final int mode;
    public final Object content;

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (mode) {
            case 0: {
                Function2 content = (Function2) this.content;
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ProvidableCompositionLocal neverEqualState = ModuleState.state;
                    long j = ((ColorUtils2) composer.consume(DefaultColorHolder.localColor)).value;
                    // Chooses 0.74 or 0.6. When isLight holds, a luminance above 0.5 selects 0.74;
                    // otherwise a luminance below 0.5 does. For example, a light theme with
                    // luminance 0.8 gives 0.74, and the same color under a dark theme gives 0.6.
                    FlowFactory2.provide(neverEqualState.createRecord((((Role) composer.consume(RoleHolder.LOCAL)).isLight() ? ColorFactory.luminance(j) > 0.5 : ColorFactory.luminance(j) < 0.5) ? 0.74f : 0.6f),
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2126650894, true, new ThemedContent(content), composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AreaInfo2 areaInfo = (AreaInfo2) this.content;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Recomposes the details with flags built from 1 rather than from the incoming
                // flags.
                AreaInfoScreen.AreaDetails(areaInfo, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ContentWrapper3(Function2 function2) {
        this.mode = 0;
        this.content = function2;
    }

    /**
     * The int argument is not stored; every construction with an AreaInfo2 selects mode 1.
     */
    public ContentWrapper3(AreaInfo2 areaInfo2, int i) {
        this.mode = 1;
        this.content = areaInfo2;
    }
}
