/*
 * Composable body that shows an OnboardingNavigationBar with two actions tied to the consent view
 * model. Both actions are remembered and rebuilt only when that instance changes or their slot is
 * unset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.marketingconsent.MarketingConsentViewModel2;

public final class MarketingConsentLambda2 implements Function2 {

   public final MarketingConsentViewModel2 $consent;


   public MarketingConsentLambda2(MarketingConsentViewModel2 $consent2) {
      this.$consent = $consent2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      int $dirty = (Integer) p1;
      // When shouldExecute is false, skipToGroupEnd keeps the earlier output and no actions are
      // built.
      if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         MarketingConsentViewModel2 $consent = this.$consent;
         // changedInstance and rememberedValue each read the next slot. These calls must therefore
         // run in the same order on every pass, and the later changedInstance checks its own slot
         // rather than repeating this one.
         boolean consentChanged = composer.changedInstance($consent);
         Object cachedPrimary = composer.rememberedValue();
         androidx.compose.runtime.a.Companion.a empty = androidx.compose.runtime.a.Companion.a;
         if (consentChanged || cachedPrimary == empty) {
            // ConsentCallback wrapping the view model becomes the primary action.
            cachedPrimary = new ConsentCallback($consent);
            composer.updateRememberedValue(cachedPrimary);
         }
         Function0 primaryAction = (Function0) cachedPrimary;

         boolean consentChangedAgain = composer.changedInstance($consent);
         Object cachedSecondary = composer.rememberedValue();
         if (consentChangedAgain || cachedSecondary == empty) {
            // SingleTargetAction with kind 2 is the secondary action, rebuilt under the same rule
            // as the primary one.
            cachedSecondary = new SingleTargetAction($consent, 2);
            composer.updateRememberedValue(cachedSecondary);
         }

         OnboardingNavigationBarKt.OnboardingNavigationBar(0, composer, null, primaryAction, (Function0) cachedSecondary);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
