/*
 * Composable top bar for the payment settings screen. It combines a pinned scroll behavior, a
 * title from string resources and the back action. A help icon appears only when the view state
 * has a help URL, and its click action is remembered against the actions and that URL.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentSettingsLambda implements Function2 {

   public final PaymentSettingsActions $actions;

   public final Function0 $onBack;

   public final PaymentSettingsViewState $viewModel;


   public PaymentSettingsLambda(Function0 $onBack2, PaymentSettingsViewState $viewModel2, PaymentSettingsActions $actions2) {
      this.$onBack = $onBack2;
      this.$viewModel = $viewModel2;
      this.$actions = $actions2;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
      int changed = (Integer) p1;

      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         TopAppBarScrollBehavior layoutState = androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3);
         TopBarConfig.Text title = new TopBarConfig.Text(StringResource.stringRes(R.string.payment_settings_screen_title, composer, 0));
         String helpUrl = this.$viewModel.helpUrl;
         TopBarTrailingIcon trailingIcon;
         // Each branch opens its own replace group with a distinct key. Switching between having
         // and lacking a help URL therefore swaps whole groups instead of mixing their slots.
         if (helpUrl == null) {
            composer.startReplaceGroup(-240159733);
            composer.endReplaceGroup();
            trailingIcon = null;
         } else {
            composer.startReplaceGroup(-240159732);
            // The icon id is the helpIcon of the AccountIconResources provided through
            // LocalIconsHolder.localIcons.
            int icon = ((AccountIconResources) composer.consume(LocalIconsHolder.localIcons)).helpIcon;
            String helpLabel = StringResource.stringRes(R.string.payment_settings_screen_help, composer, 0);
            PaymentSettingsActions actions = this.$actions;
            // The non-short-circuit | runs both changed checks on every pass, keeping their slots
            // in step, whereas || could skip the second.
            boolean inputsChanged = composer.changed(actions) | composer.changed(helpUrl);
            Object onHelp = composer.rememberedValue();
            // A new action is built when either input changed or the slot holds
            // androidx.compose.runtime.a.Companion.a, so a new URL never reuses an action bound to
            // the old one.
            if (inputsChanged || onHelp == androidx.compose.runtime.a.Companion.a) {
               onHelp = new DoubleTargetAction(2, actions, helpUrl);
               composer.updateRememberedValue(onHelp);
            }

            trailingIcon = new TopBarTrailingIcon(icon, helpLabel, (Function0) onHelp);
            composer.endReplaceGroup();
         }

         TopBarKt2.TopBar(layoutState, title, true, this.$onBack, trailingIcon, composer, 384, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
