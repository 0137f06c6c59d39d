/*
 * Function0 whose index picks one action on the stored argument. With 0 it passes the argument as
 * a Card to BaseCardView.e. With 1 it sets it, as a MutableState, to RallyBottomSheetEvent.HIDDEN
 * and returns Unit. With any other index it passes it as a String to com.braze.k.a.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class TaskSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BaseCardView.e((Card) this.argument);
            case 1:
                MutableState mutableValue = (MutableState) this.argument;
                mutableValue.setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return com.braze.k.a((String) this.argument);
        }
    }

    /**
     * The argument must have the type that the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public TaskSupplier(Object obj, int i) {
        this.index = i;
        this.argument = obj;
    }

    public final int index;
    public final Object argument;
}
