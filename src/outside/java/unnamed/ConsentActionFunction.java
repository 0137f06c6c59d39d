/*
 * Zero-argument action selected by kind: 0 sends BackTapped to the marketing consent view model
 * and returns Unit, and any other value returns the result of ChallengeResultCancelled.q1 on the
 * target.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.marketingconsent.MarketingConsentEvent2;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;

public final class ConsentActionFunction implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * The target must match the kind: a MarketingConsentViewModel3 for 0 and an Application
     * otherwise, or invoke throws ClassCastException.
     */
    public ConsentActionFunction(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MarketingConsentViewModel3) this.target).onEvent(MarketingConsentEvent2.BackTapped.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.q1((Application) this.target);
        }
    }
}
