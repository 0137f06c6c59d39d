/*
 * Deferred callback that picks its call by kind: a Braze card lookup or a storage lookup keyed by
 * string.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class BrazeCardLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeCardLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The target must match the kind: a Card for 0 and a String otherwise. A
                // mismatched pair throws ClassCastException when invoked.
                return BaseCardView.f((Card) this.target);
            default:
                return com.braze.storage.x.a((String) this.target);
        }
    }
}
