/*
 * Compose restart lambda that, when invoked with a Composer, calls AddPromotionsScreenContent
 * again with the callbacks, state and focus item captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.quarotro.android.promotions.addpromotions.ui.AddPromotionsScreenKt;

public final class AddPromotionsLambda implements Function2 {
    public final Function0 onBack;
    /**
     * The caller's changed flags from the original composition, replayed on every restart.
     */
    public final int changedFlags;
    public final AddPromotionsState uiState;
    public final Function0 onSave;
    public final PromotionFieldFocus item;
    public final Function1 onChange;

    public AddPromotionsLambda(Function0 onBack, AddPromotionsState uiState, Function0 onSave, PromotionFieldFocus item, Function1 onChange, int changedFlags) {
        this.onBack = onBack;
        this.uiState = uiState;
        this.onSave = onSave;
        this.item = item;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Integer) p1).intValue();
        // The lowest bit is set on the captured flags before they go through updateChangedFlags.
        // The Integer in p1 is unboxed, but its value plays no part.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddPromotionsScreenKt.AddPromotionsScreenContent(this.onBack, this.uiState, this.onSave, this.item, this.onChange, p02, changed);
        return Unit.INSTANCE;
    }
}
