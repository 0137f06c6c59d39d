/*
 * Compose lambda that draws one of two composables with the stored modifier: variant 0 draws a
 * section divider, any other variant shows a loading indicator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable2 implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The flags argument is accepted but unused; each call builds its flags from the constant 1.
     */
    public DelegatingComposable2(final int flags, final int variant, final androidx.compose.ui.Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        ((Number)o2).intValue();
        // The second argument is unboxed but its value plays no part in which branch runs.
        switch (this.variant) {
            default: {
                LoadingIndicator.showLoadingIndicator(this.modifier, composer, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            }
            case 0: {
                SubscriptionOverviewScreenKt.SectionDivider(this.modifier, composer, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
