/*
 * Recomposition lambda that calls TitleDescription with the stored label, subtitle and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentWrapper implements Function2 {
    public final String label;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is not stored.
     */
    public TitledContentWrapper(String label, String subtitle, androidx.compose.ui.Modifier modifier, int changed) {
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always updateChangedFlags(385), whatever the constructor or changedArg
        // supplied.
        TitleDescriptionKt.TitleDescription(this.label, this.subtitle, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
