/*
 * Compose lambda with two bodies picked by variant. Variant 0 draws a 24-unit close icon from the
 * cached closeIcon resource, with content description "close button" and tinted with the palette's
 * onSurface color. Variant 1 renders IconPreview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCloseButtonLambda implements Function2 {
    public final int variant;

    public ComposableCloseButtonLambda() {
        this.variant = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        switch (i) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // When shouldExecute declines, based on the low bits of the changed mask, the
                // group is skipped and nothing is drawn.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = ComposeCalls.size(androidx.compose.ui.Modifier.Companion, 24);
                    ComposeCalls.Icon(ComposeCalls.painterResource(composer.consume(CacheHolder3.cache).closeIcon, composer, 0), "close button", modifier, composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurface(), composer, 440, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is unboxed but not used; the flags passed on are
                // fixed.
                OngoingParkingScreensKt.IconPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument is ignored; every call of this constructor selects variant 1.
     */
    public ComposableCloseButtonLambda(int i) {
        this.variant = 1;
    }
}
