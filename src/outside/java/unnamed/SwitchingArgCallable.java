/*
 * Function0 that applies one static call to its stored argument. Variant 0 calls Card.h on a Card,
 * variant 1 calls WebContentUtils.l on a String, and any other value calls
 * ChallengeResultCancelled.h2 on an Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.models.cards.Card;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class SwitchingArgCallable implements Function0 {
    public final int variant;
    public final Object argument;

    /**
     * The argument must match the type cast by the chosen variant, or invoke throws
     * ClassCastException.
     */
    public SwitchingArgCallable(Object obj, int i) {
        this.variant = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Card.h((Card) this.argument);
            case 1:
                return WebContentUtils.l((String) this.argument);
            default:
                return ChallengeResultCancelled.h2((Application) this.argument);
        }
    }
}
