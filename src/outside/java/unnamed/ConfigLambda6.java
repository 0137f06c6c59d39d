/*
 * Bundles three no-argument callbacks in one class, chosen by caseIndex. Index 0 sends a
 * BackTapped event to the marketing consent view model; 1 and every other index pass the argument,
 * as an Application or a String, to a static helper. argument must have the type its case casts
 * to, or invoke throws ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.marketingconsent.MarketingConsentEvent2;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;

public final class ConfigLambda6 implements Function0 {
    public final int caseIndex;
    public final Object argument;

    public ConfigLambda6(Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                ((MarketingConsentViewModel3) argument).handleEvent(MarketingConsentEvent2.BackTapped.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ChallengeResultCancelled.w1((Application) argument);
            // Every index other than 0 and 1 lands here, so argument must then be a String.
            default:
                return com.braze.storage.y.b((String) argument);
        }
    }
}
