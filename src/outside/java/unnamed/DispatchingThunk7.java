/*
 * One Function0 that covers three deferred calls, selected by kind. Kind 0 runs a content-card
 * utility on a Card, kind 1 reads a text layout result, and any other kind runs a trigger-manager
 * call.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import kotlin.jvm.functions.Function0;

public final class DispatchingThunk7 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingThunk7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must have the type that kind expects; otherwise the cast in that branch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return BrazeContentCardUtils.d((Card) target);
            case 1:
                return ((TextFieldStateHolder) target).getTextLayoutResult();
            default:
                return com.braze.triggers.managers.f.c((com.braze.triggers.actions.a) target);
        }
    }
}
