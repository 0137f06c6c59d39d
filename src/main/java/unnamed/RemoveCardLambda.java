/*
 * A composable lambda that renders RemoveCardErrorContent for the captured error state and onDone
 * callback, using the default Modifier and 0 as its changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RemoveCardLambda implements Function2 {

	public final net.quarotro.android.payments.card.remove.RemoveCardUiState.Error cardRemoval;
	public final Function0 onDone;

    public RemoveCardLambda(net.quarotro.android.payments.card.remove.RemoveCardUiState.Error cardRemoval, Function0 onDone) {
        this.cardRemoval = cardRemoval;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed value carry the skip hint. For example, 2 gives (2 & 3)
        // == 2, so the composer may skip this call and jump to the group end.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            CardRemoveErrorSheets.RemoveCardErrorContent(cardRemoval, onDone, androidx.compose.ui.Modifier.Companion, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
