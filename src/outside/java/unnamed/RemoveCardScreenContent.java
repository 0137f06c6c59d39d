/*
 * Compose lambda that draws RemoveCardErrorSheet for an error state, with the remove callback and
 * modifier captured at construction. invoke ignores the incoming changed flags and passes
 * updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.card.remove.RemoveCardUiState;

public final class RemoveCardScreenContent implements Function2 {
    public final Modifier modifier;
    /**
     * Handed to the error sheet unchanged, as its remove callback.
     */
    public final Function0 onRemove;
    public final RemoveCardUiState.Error state;

    public RemoveCardScreenContent(RemoveCardUiState.Error error, Function0 function0, Modifier modifier, int i) {
        this.state = error;
        this.onRemove = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CardRemoveErrorSheets.RemoveCardErrorSheet(this.state, this.onRemove, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
