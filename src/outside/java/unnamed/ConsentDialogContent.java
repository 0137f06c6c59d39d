/*
 * Composable content for the marketing consent top bar with back and skip. It is built from title
 * and body resource ids and the consent view model. It remembers one action per view-model
 * instance, so recomposition reuses that action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;

public final class ConsentDialogContent implements Function2 {
    public final int bodyRes;
    public final MarketingConsentViewModel3 consentState;
    public final int titleRes;

    /**
     * The first int is the title resource and the second is the body resource.
     */
    public ConsentDialogContent(int i, int i2, MarketingConsentViewModel3 marketingConsentViewModel3) {
        this.titleRes = i;
        this.bodyRes = i2;
        this.consentState = marketingConsentViewModel3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            MarketingConsentViewModel3 marketingConsentViewModel3 = this.consentState;
            // A new ConsentActionFunction with kind 0 is created only on first composition, when
            // the slot is empty, or when the view model instance changes. Otherwise the remembered
            // one is reused.
            boolean A = composer.changedInstance(marketingConsentViewModel3);
            Object y = composer.rememberedValue();
            if (A || y == Composer.Companion.getEmpty()) {
                y = new ConsentActionFunction(marketingConsentViewModel3, 0);
                composer.updateRememberedValue(y);
            }
            Function0 function0 = (Function0) y;
            // The remembered action goes in the fourth argument, and the other optional slots are
            // left null or false.
            TopBarKt3.TopBarWithBackAndSkip(this.titleRes, this.bodyRes, null, function0, null, false, false, composer, 0, 116);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
