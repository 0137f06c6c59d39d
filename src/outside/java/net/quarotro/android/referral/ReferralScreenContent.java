/*
 * Renders the referral invite screen from the states and the view model that the enclosing content
 * passes in. It reads the enabled flag, the invite code and the referral body, and builds four
 * remembered callbacks. One wraps the activity; the other three are bound to the view model's
 * onTermsClicked, onCopyClick and onSendInviteClick. All of them go to ReferralInviteScreen, and
 * each callback is rebuilt only when the object it captures changes.
 */
package net.quarotro.android.referral;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.referral.impl.ReferralViewModel;

import unnamed.ActivityCallback;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.ReferralBody;
import unnamed.ReferralInviteScreens;

public final class ReferralScreenContent implements Function2 {
   public final ReferralInviteActivity activity;
   public final ViewModelLazy<ReferralViewModel> viewModelProvider;
   public final State isEnabledState;
   public final State inviteCodeState;
   /**
    * Holds the ReferralBody that the screen displays.
    */
   public final State uiState;

   public ReferralScreenContent(ReferralInviteActivity var1, MutableState var2, MutableState var3, MutableState var4, ViewModelLazy var5) {
      this.activity = var1;
      this.isEnabledState = var2;
      this.inviteCodeState = var3;
      this.uiState = var4;
      this.viewModelProvider = var5;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      this.invoke((Composer)var1, (Integer)var2);
      return Unit.INSTANCE;
   }

   public final void invoke(Composer var1, int var2) {
      if (var1.shouldExecute((var2 & 3) != 2, var2 & 1)) {
         // The unboxing cast requires the enabled state to hold a non-null Boolean.
         boolean var3 = (Boolean)this.isEnabledState.getValue();
         String var4 = (String)this.inviteCodeState.getValue();
         ReferralBody var7 = (ReferralBody)this.uiState.getValue();
         ReferralInviteActivity var8 = this.activity;
         boolean var5 = var1.changedInstance(var8);
         Object var6 = var1.rememberedValue();
         Object var16 = Composer.Companion.getEmpty();
         if (var5 || var6 == var16) {
            // Rebuilt only on the first composition or when a different activity instance arrives.
            var6 = new ActivityCallback(var8, 2);
            var1.updateRememberedValue(var6);
         }

         ViewModelLazy var11 = this.viewModelProvider;
         // The view model is fetched again before each remember. Each reference is rebuilt only
         // when that instance differs from the one in the last composition.
         ReferralViewModel var9 = (ReferralViewModel)var11.getValue();
         var5 = var1.changedInstance(var9);
         Object var10 = var1.rememberedValue();
         if (var5 || var10 == var16) {
            ReferralInviteActivity$onCreate$1$5$2$1 var12 = new ReferralInviteActivity$onCreate$1$5$2$1(0, var9, ReferralViewModel.class, "onTermsClicked", "onTermsClicked()V", 0);
            var1.updateRememberedValue(var12);
            var10 = var12;
         }

         Function0 var17 = (Function0)(KFunction)var10;
         var9 = (ReferralViewModel)var11.getValue();
         var5 = var1.changedInstance(var9);
         Object var18 = var1.rememberedValue();
         if (var5 || var18 == var16) {
            var18 = new ReferralInviteActivity$onCreate$1$5$3$1(0, var9, ReferralViewModel.class, "onCopyClick", "onCopyClick()V", 0);
            var1.updateRememberedValue(var18);
         }

         Function0 var19 = (Function0)(KFunction)var18;
         var9 = (ReferralViewModel)var11.getValue();
         var5 = var1.changedInstance(var9);
         Object var14 = var1.rememberedValue();
         if (var5 || var14 == var16) {
            var14 = new ReferralInviteActivity$onCreate$1$5$4$1(0, var9, ReferralViewModel.class, "onSendInviteClick", "onSendInviteClick()V", 0);
            var1.updateRememberedValue(var14);
         }

         // The arguments run in this order: enabled flag, invite code, body, activity callback,
         // then the terms, copy and send invite handlers.
         ReferralInviteScreens.ReferralInviteScreen(var3, var4, var7, (Function0)var6, var17, var19, (Function0)(KFunction)var14, var1, 0);
      } else {
         // When the composer skips, the previous screen output stays in place.
         var1.skipToGroupEnd();
      }

   }
}
