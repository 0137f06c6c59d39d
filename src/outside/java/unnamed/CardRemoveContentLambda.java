/*
 * Composable lambda that draws the remove-card content, unless the composer lets the call be
 * skipped. It uses the captured UI state plus the callback and controller held in the captured
 * parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.card.remove.RemoveCardUiState;

public final class CardRemoveContentLambda implements Function2 {
    public final RemoveCardUiState.Default $state;
    public final CardRemoveState $params;

    public CardRemoveContentLambda(RemoveCardUiState.Default state, CardRemoveState cardRemoveState) {
        this.$state = state;
        this.$params = cardRemoveState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int num = (Integer) o1;
        // The first argument is false only when the low two bits of the flags equal 2: a value of
        // 2 gives false, 3 gives true. When shouldExecute returns false, the group is skipped.
        if (composer2.shouldExecute((num & 3) != 2, num & 1)) {
            RemoveCardKt.RemoveCardContent(this.$state, this.$params.callback, this.$params.controller, Modifier.Companion, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
