/*
 * Restart lambda that recomposes MarketingConsentCheckbox with the captured state, callback and
 * modifier. The changed value passed in is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper4 implements Function2 {
    public final MarketingConsentUiState state;
    public final Function1 onCheckedChange;
    public final Modifier modifier;

    public ComposableContentWrapper4(MarketingConsentUiState state, Function1 onCheckedChange, Modifier modifier, int id) {
        this.state = state;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        // Passing 1 through updateChangedFlags keeps the force bit, so the checkbox runs again
        // instead of skipping.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ValuePropositionKt.MarketingConsentCheckbox(this.state, this.onCheckedChange, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
