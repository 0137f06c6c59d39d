/*
 * Zero-argument action over one captured target: kind 0 treats it as a content card and returns
 * Card.f of it, and any other kind sets it, as a Compose MutableState, to Grouping.FOCUS and
 * returns Unit.
 */
package unnamed;

import com.braze.models.cards.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.debugmenu.ui.Grouping;
import androidx.compose.runtime.MutableState;

public final class CardOrFocusAction implements Function0 {
    public final int kind;
    public final Object target;

    public CardOrFocusAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Card.f((Card) this.target);
            default:
                ((MutableState) this.target).setValue(Grouping.FOCUS);
                return Unit.INSTANCE;
        }
    }
}
