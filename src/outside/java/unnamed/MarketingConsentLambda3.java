/*
 * Compose content lambda for the marketing consent screen. It remembers two action callbacks bound
 * to the captured fragment and passes them as the screen's first two arguments. The two remember
 * steps must run in the same order on every composition, because the composer matches remembered
 * slots by position.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.marketingconsent.MarketingConsentScreenKt;
import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment;

public final class MarketingConsentLambda3 implements Function2 {
    public final MarketingConsentFragment fragment;

    public MarketingConsentLambda3(MarketingConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2, the caller reports that nothing changed. The
        // composer may then skip, which ends the group without drawing. For example, changed 2
        // gives false, while changed 0 or 1 gives true.
        if (c.shouldExecute((changed & 3) != 2, changed & 1)) {
            MarketingConsentFragment marketingConsentFragment = this.fragment;
            // An action is rebuilt on first composition, when its slot holds the empty sentinel,
            // or when the fragment instance differs. Otherwise the cached object is reused, so the
            // callback identity stays stable across recompositions.
            boolean fragmentChanged = c.changedInstance(marketingConsentFragment);
            Object primaryAction = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fragmentChanged || primaryAction == empty) {
                primaryAction = new ConsentFragmentAction(marketingConsentFragment, 0);
                c.updateRememberedValue(primaryAction);
            }
            Function0 primary = (Function0) primaryAction;
            // changedInstance is called again because each check consumes its own composer slot.
            // Reusing fragmentChanged would shift the slots and misalign the second remember.
            boolean fragmentChangedAgain = c.changedInstance(marketingConsentFragment);
            Object secondaryAction = c.rememberedValue();
            if (fragmentChangedAgain || secondaryAction == empty) {
                secondaryAction = new DispatchAction2(marketingConsentFragment, 2);
                c.updateRememberedValue(secondaryAction);
            }
            // The third and fourth screen arguments are null, and the flags are 0.
            MarketingConsentScreenKt.MarketingConsentScreen(primary, (Function0) secondaryAction, null, null, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
