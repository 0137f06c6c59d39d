/*
 * Produces the root content of the referral invite activity. It gets ReferralViewModel through a
 * ViewModelLazy tied to the activity's store, factory and creation extras. It collects the invite
 * code, referral body and enabled flag as lifecycle-aware states and observes three one-shot
 * events: copy code, terms and send invite. A launched effect holds the activity and the lazy, and
 * the visible screen is ReferralScreenContent inside the flavor theme. Handlers and the effect are
 * rebuilt only when the objects they capture change.
 */
package net.quarotro.android.referral;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.referral.impl.ReferralViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ComposableLambdas;
import unnamed.ComposeFlavorTheme;
import unnamed.EffectHelper;
import androidx.compose.runtime.MutableState;
import unnamed.SingleEvent;

public final class ReferralInviteContent implements Function2 {
   public final ReferralInviteActivity activity;

   public ReferralInviteContent(ReferralInviteActivity var1) {
      this.activity = var1;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      this.invoke((Composer)var1, (Integer)var2);
      return Unit.INSTANCE;
   }

   public final void invoke(Composer var1, int var2) {
      if (var1.shouldExecute((var2 & 3) != 2, var2 & 1)) {
         ReferralInviteActivity var14 = this.activity;
         ReferralInviteActivity$DefaultViewModelFactoryProvider var7 = new ReferralInviteActivity$DefaultViewModelFactoryProvider(var14);
         // ViewModelLazy resolves the view model on its first getValue and caches it, so the
         // repeated getValue calls below return one instance.
         ViewModelLazy var8 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReferralViewModel.class), new ReferralInviteActivity$ViewModelStoreProvider(var14), var7, new ReferralInviteActivity$CreationExtrasProvider(var14));
         // These three states are passed on unread; ReferralScreenContent reads their values
         // inside its own composition.
         MutableState var18 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).inviteCode, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7);
         MutableState var11 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).referralBody, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7);
         MutableState var10 = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).isEnabled, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7);
         // Unlike the states, each event is read at once and handed to ObserveEvent together with
         // its handler.
         SingleEvent var15 = (SingleEvent)androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).copyCodeEvent, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7).getValue();
         // The copy handler captures the invite code state as well as the activity, so a change to
         // either of them rebuilds it.
         boolean var13 = var1.changedInstance(var14) | var1.changed(var18);
         Object var12 = var1.rememberedValue();
         Object var16 = Composer.Companion.getEmpty();
         if (var13 || var12 == var16) {
            var12 = new ReferralInviteActivity$onCreate$1$1$1(var14, var18, null);
            var1.updateRememberedValue(var12);
         }

         EventKt.ObserveEvent(var15, null, (Function2)var12, var1, 8, 1);
         // The event variable and the remembered-value variable are reused for the terms event.
         // The send invite event below follows the same pattern, with its handler keyed only on
         // the activity.
         var15 = (SingleEvent)androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).termsEvent, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7).getValue();
         var13 = var1.changedInstance(var14);
         var12 = var1.rememberedValue();
         if (var13 || var12 == var16) {
            var12 = new ReferralInviteActivity$onCreate$1$2$1(var14, null);
            var1.updateRememberedValue(var12);
         }

         EventKt.ObserveEvent(var15, null, (Function2)var12, var1, 8, 1);
         var15 = (SingleEvent)androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(((ReferralViewModel)var8.getValue()).sendInviteEvent, (androidx.lifecycle.LifecycleOwner) null, null, null, var1, 0, 7).getValue();
         var13 = var1.changedInstance(var14);
         var12 = var1.rememberedValue();
         if (var13 || var12 == var16) {
            var12 = new ReferralInviteActivity$onCreate$1$3$1(var14, null);
            var1.updateRememberedValue(var12);
         }

         EventKt.ObserveEvent(var15, null, (Function2)var12, var1, 8, 1);
         Unit var17 = Unit.INSTANCE;
         // The |= makes both checks run, so the effect lambda is rebuilt when either the lazy or
         // the activity changes.
         var13 = var1.changedInstance(var8);
         var13 |= var1.changedInstance(var14);
         var12 = var1.rememberedValue();
         if (var13 || var12 == var16) {
            var12 = new ReferralInviteActivity$onCreate$1$4$1(var14, var8, null);
            var1.updateRememberedValue(var12);
         }

         EffectHelper.launchedEffect(var1, var17, (Function2)var12);
         // rememberComposableLambda keeps the content lambda under a fixed key. The lambda
         // receives, in order, the activity, the enabled state, the invite code state, the body
         // state and the lazy.
         ComposeFlavorTheme.applyFlavorTheme(null, null, ComposableLambdas.rememberComposableLambda(-314284893, new ReferralScreenContent(var14, var10, var18, var11, var8), var1), var1, 384, 3);
      } else {
         // When the composer skips, this group keeps its previous output.
         var1.skipToGroupEnd();
      }

   }
}
