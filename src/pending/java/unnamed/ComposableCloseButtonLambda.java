package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws a 24-unit close icon; any other variant renders the icon preview.
 */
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
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                // Drawing is skipped when the changed flags show no update is needed.
                if (!composer.q(changed & 1, (changed & 3) != 2)) {
                    composer.H();
                } else {
                    androidx.compose.ui.d modifier = ModifierSizing.size(androidx.compose.ui.d.a.a, 24);
                    ButtonComposables.Icon(ButtonIconProvider.painterFor(((RallyIcons) composer.P(CacheHolder3.local)).closeIcon, composer, 0), "close button", modifier, ((RallyColors) composer.P(LocalColorsHolder.local)).iconPrimary, composer, 440, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).intValue();
                OngoingParkingScreensKt.IconPreview(composer, DirectiveSelectorOuterClass.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is ignored; this constructor always selects variant 1.
     */
    public ComposableCloseButtonLambda(int i) {
        this.variant = 1;
    }
}
