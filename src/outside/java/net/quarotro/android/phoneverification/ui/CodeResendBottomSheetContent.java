/*
 * Builds the content of a bottom sheet where the user resends a verification code by SMS,
 * optionally by voice call, or cancels. On entering composition it launches an effect that holds
 * the dismiss callback, then builds up to three sheet actions for an action bar. Each click
 * handler pairs its own callback with onCodeSubmitted and is kept in the composer, rebuilt only
 * when one of those callbacks changes. The resend buttons follow resendState and show a loading
 * state while it is loading.
 */
package net.quarotro.android.phoneverification.ui;

import unnamed.StringResource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

import unnamed.ActionButtonState;
import unnamed.CallbackInvoker;
import unnamed.ComposeCalls;
import unnamed.RallyActionSheet2Kt;
import unnamed.RallyActionSheetAction;
import unnamed.ResendCancelCallback;
import unnamed.ResendSmsCallback;
import unnamed.StringIds;
import unnamed.StringResources;
import unnamed.VerificationCodeFormState;

public final class CodeResendBottomSheetContent implements Function2 {
   public final Function0 onCancelClick;
   public final Function1 onCodeSubmitted;
   public final Function0 onSheetDismiss;
   public final Function0 onSmsClick;
   public final Function0 onVoiceCallClick;
   public final VerificationCodeFormState resendState;

   public CodeResendBottomSheetContent(Function0 var1, VerificationCodeFormState var2, Function0 var3, Function1 var4, Function0 var5, Function0 var6) {
      this.onSheetDismiss = var1;
      this.resendState = var2;
      this.onSmsClick = var3;
      this.onCodeSubmitted = var4;
      this.onVoiceCallClick = var5;
      this.onCancelClick = var6;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      this.invoke((Composer)var1, (Integer)var2);
      return Unit.INSTANCE;
   }

   public final void invoke(Composer var1, int var2) {
      // When the low two bits of the changed flags equal 2, the inputs are unchanged and the
      // composer may skip this body. For example, with flags of 2, 2 & 3 gives 2, so the first
      // argument is false.
      if (var1.shouldExecute((var2 & 3) != 2, var2 & 1)) {
         Unit var3 = Unit.INSTANCE;
         Function0 var4 = this.onSheetDismiss;
         boolean var8 = var1.changed(var4);
         Object var10 = var1.rememberedValue();
         Object var7 = Composer.Companion.getEmpty();
         if (var8 || var10 == var7) {
            var10 = new VerificationCodeScreenKt$CodeResendBottomSheet$2$1$1(var4, null);
            var1.updateRememberedValue(var10);
         }

         // The effect key is Unit, which never changes, so recomposition never hands this effect a
         // new key.
         ComposeCalls.LaunchedEffect(var3, (Function2)var10, var1);
         Modifier var19 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         String var29 = StringResource.stringRes(unnamed.R.string.phoneverification_resend, var1, 0);
         String var28 = StringResource.stringRes(unnamed.R.string.phoneverification_sheet_body, var1, 0);
         ActionType var13 = ActionType.DEFAULT;
         ActionSlot var12 = ActionSlot.SECONDARY;
         String var30 = StringResource.stringRes(unnamed.R.string.phoneverification_sheet_action_sms, var1, 0);
         VerificationCodeFormState var9 = this.resendState;
         // The same rule applies to the voice button below: LOADING while isLoading is set,
         // ENABLED otherwise.
         RallyButtonState var15 = var9.isLoading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
         Function0 var16 = this.onSmsClick;
         boolean var14 = var1.changed(var16);
         Function1 var18 = this.onCodeSubmitted;
         // The non-short-circuit or keeps both changed calls running on every pass. Each call
         // reads its own composer slot, so skipping one would shift every slot read after it.
         boolean var11 = var14 | var1.changed(var18);
         Object var17 = var1.rememberedValue();
         if (var11 || var17 == var7) {
            var17 = new ResendSmsCallback(1, var16, var18);
            var1.updateRememberedValue(var17);
         }

         ActionButtonState var24 = new ActionButtonState(var30, (Function0)var17, var15, 8);
         RallyActionSheetAction var25 = new RallyActionSheetAction(var13, var12, var24, "resendOtpSms");
         RallyActionSheetAction var20;
         // The voice action exists only when the state offers a voice option or a voice fallback
         // and voice calls are enabled. For example, option false, fallback true and enabled true
         // shows it, while enabled false hides it whatever the other two flags are.
         if (!var9.hasVoiceCallOption && !var9.hasVoiceCallFallback || !var9.isVoiceCallEnabled) {
            // Each branch opens its own replace group. The remembered voice handler therefore
            // lives in a group of its own, and switching branches does not shift the cancel
            // handler that is remembered afterwards.
            var1.startReplaceGroup(-295431347);
            var1.endReplaceGroup();
            var20 = null;
         } else {
            var1.startReplaceGroup(-296184585);
            String var26 = StringResource.stringRes(unnamed.R.string.phoneverification_sheet_action_voice_call, var1, 0);
            RallyButtonState var21 = var9.isLoading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
            Function0 var22 = this.onVoiceCallClick;
            boolean var6 = var1.changed(var22) | var1.changed(var18);
            Object var27 = var1.rememberedValue();
            if (var6 || var27 == var7) {
               var27 = new CallbackInvoker(var22, var18);
               var1.updateRememberedValue(var27);
            }

            ActionButtonState var31 = new ActionButtonState(var26, (Function0)var27, var21, 8);
            var20 = new RallyActionSheetAction(var13, var12, var31, "resendOtpVoice");
            var1.endReplaceGroup();
         }

         ActionSlot var23 = ActionSlot.TERTIARY;
         String var32 = StringResource.stringRes(unnamed.R.string.phoneverification_sheet_action_cancel, var1, 0);
         Function0 var5 = this.onCancelClick;
         boolean var33 = var1.changed(var5) | var1.changed(var18);
         Object var34 = var1.rememberedValue();
         if (var33 || var34 == var7) {
            var34 = new ResendCancelCallback(1, var5, var18);
            var1.updateRememberedValue(var34);
         }

         ActionButtonState var35 = new ActionButtonState(var32, (Function0)var34, null, 12);
         // The voice action argument is null whenever the voice branch above was not taken. The
         // bar fills the full width and gets the resend title, the sheet body and the three
         // actions.
         RallyActionSheet2Kt.ActionBar(var19, null, var29, var28, var25, var20, new RallyActionSheetAction(var13, var23, var35, "resendOtpCancel"), null, null, var1, 54, 384);
      } else {
         // Reached when the composer skips this body; the group's previous output is kept.
         var1.skipToGroupEnd();
      }

   }
}
