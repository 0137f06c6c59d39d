/*
 * Compose content lambda with two behaviours chosen by $r8$classId, which is fixed by the
 * constructor used. Id 0 re-runs ThankYouContent with the captured padding, list state, screen
 * state and callback. Id 1 draws the phone verification action sheet: title and body strings, an
 * SMS resend action, a voice-call resend action only when viewState.voiceCallOtp is true, and a
 * cancel action, all handed to ActionButtons.ActionBar. Click handlers are kept in the composer's
 * remembered slots and rebuilt only when the callbacks they capture change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.thankyou.ui.screen.CorporateThankYouScreenKt;
import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;
import androidx.compose.foundation.layout.PaddingValues;

public final class PhoneVerificationContent implements Function2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Function1 f$3;

    /**
     * Sets id 0 and keeps the four thank-you arguments in order; the int parameter is not kept.
     */
    public PhoneVerificationContent(PaddingValues paddingValues4, ScrollableListState scrollableListState, ThankYouScreenState thankYouScreenState, Function1 function1, int i) {
        this.$r8$classId = 0;
        this.f$0 = paddingValues4;
        this.f$1 = scrollableListState;
        this.f$2 = thankYouScreenState;
        this.f$3 = function1;
    }

    /**
     * Sets id 1; the resend callback goes to f$3 and the second Function1 to f$1, so the f$ fields
     * hold different roles here than in the id 0 constructor.
     */
    public PhoneVerificationContent(VerificationCodeViewState verificationCodeViewState, Function1 function1, Function1 function12, Function0 function0) {
        this.$r8$classId = 1;
        this.f$0 = verificationCodeViewState;
        this.f$3 = function1;
        this.f$1 = function12;
        this.f$2 = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RallyActionSheetAction rallyActionSheetAction;
        switch (this.$r8$classId) {
            case 0:
                PaddingValues paddingValues4 = (PaddingValues) this.f$0;
                ScrollableListState scrollableListState = (ScrollableListState) this.f$1;
                ThankYouScreenState thankYouScreenState = (ThankYouScreenState) this.f$2;
                Function1 function1 = this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags come from the constant 513, not from the incoming Int.
                int s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
                CorporateThankYouScreenKt.ThankYouContent(paddingValues4, scrollableListState, thankYouScreenState, function1, composer, s);
                return Unit.INSTANCE;
            default:
                VerificationCodeViewState viewState = (VerificationCodeViewState) this.f$0;
                Function1 resendCode = this.f$3;
                Function1 resendCodeCallClick = (Function1) this.f$1;
                Function0 cancelClick = (Function0) this.f$2;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets whether the low two bits of intValue differ from 2, and the
                // lowest bit; when it returns false, nothing is drawn. Example: intValue 2 gives 2
                // & 3 = 2, so the first argument is false and the second is 0.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    String stringRes = StringResource.stringRes(R.string.phoneverification_resend, composer2, 0);
                    String stringRes2 = StringResource.stringRes(R.string.phoneverification_sheet_body, composer2, 0);
                    ActionType actionType = ActionType.DEFAULT;
                    ActionSlot actionSlot = ActionSlot.SECONDARY;
                    String stringRes3 = StringResource.stringRes(R.string.phoneverification_sheet_action_sms, composer2, 0);
                    RallyButtonState smsButtonState = viewState.isLoading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
                    // Remembered click handlers are recreated only when their captured callbacks change
                    boolean smsChanged = composer2.changed(resendCode) | composer2.changed(resendCodeCallClick);
                    // rememberedValue and updateRememberedValue work on the next slot in order, so
                    // the SMS, voice and cancel remember blocks must keep their sequence, and the
                    // voice block must stay inside its replace group.
                    Object smsRemembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (smsChanged || smsRemembered == empty) {
                        smsRemembered = new ResendSmsClick(resendCode, resendCodeCallClick);
                        composer2.updateRememberedValue(smsRemembered);
                    }
                    Function0 smsClick = (Function0) smsRemembered;
                    ActionButtonState smsActionState = new ActionButtonState(stringRes3, smsClick, smsButtonState, 8);
                    RallyActionSheetAction rallyActionSheetAction2 = new RallyActionSheetAction(actionType, actionSlot, smsActionState, "resendOtpSms");
                    // A second resend action is built only when voiceCallOtp is true; otherwise
                    // rallyActionSheetAction stays null and ActionBar receives null in that
                    // position.
                    if (viewState.voiceCallOtp) {
                        // Both branches open a replace group with a distinct key, so the composer
                        // can tell which branch produced the slots when voiceCallOtp flips.
                        composer2.startReplaceGroup(1174584213);
                        String stringRes4 = StringResource.stringRes(R.string.phoneverification_sheet_action_voice_call, composer2, 0);
                        RallyButtonState voiceButtonState = viewState.isLoading ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
                        boolean voiceChanged = composer2.changed(resendCode) | composer2.changed(resendCodeCallClick);
                        Object voiceRemembered = composer2.rememberedValue();
                        if (voiceChanged || voiceRemembered == empty) {
                            voiceRemembered = new ResendVoiceClick(resendCode, resendCodeCallClick);
                            composer2.updateRememberedValue(voiceRemembered);
                        }
                        Function0 voiceClick = (Function0) voiceRemembered;
                        ActionButtonState actionButtonState = new ActionButtonState(stringRes4, voiceClick, voiceButtonState, 8);
                        rallyActionSheetAction = new RallyActionSheetAction(actionType, actionSlot, actionButtonState, "resendOtpVoice");
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1175347061);
                        composer2.endReplaceGroup();
                        rallyActionSheetAction = null;
                    }
                    ActionSlot cancelSlot = ActionSlot.TERTIARY;
                    String stringRes5 = StringResource.stringRes(R.string.phoneverification_sheet_action_cancel, composer2, 0);
                    // The cancel handler is keyed on cancelClick and resendCodeCallClick, which
                    // SheetActionCallback captures with selector 0.
                    boolean cancelChanged = composer2.changed(cancelClick) | composer2.changed(resendCodeCallClick);
                    Object cancelRemembered = composer2.rememberedValue();
                    if (cancelChanged || cancelRemembered == empty) {
                        cancelRemembered = new SheetActionCallback(0, cancelClick, resendCodeCallClick);
                        composer2.updateRememberedValue(cancelRemembered);
                    }
                    Function0 cancelAction = (Function0) cancelRemembered;
                    // The cancel button passes null for its state instead of a loading-dependent
                    // value.
                    ActionButtonState cancelActionState = new ActionButtonState(stringRes5, cancelAction, null, 12);
                    // ActionBar gets, in order, the full-width modifier, the resend title, the
                    // body text, the SMS action, the optional voice action and the cancel action,
                    // with the constants 54 and 384 as its last two arguments.
                    ActionButtons.ActionBar(fillMaxWidth, null, stringRes, stringRes2, rallyActionSheetAction2, rallyActionSheetAction, new RallyActionSheetAction(actionType, cancelSlot, cancelActionState, "resendOtpCancel"), null, null, composer2, 54, 384);
                } else {
                    // When this pass does not execute, skipToGroupEnd keeps the group's earlier
                    // slot contents.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
