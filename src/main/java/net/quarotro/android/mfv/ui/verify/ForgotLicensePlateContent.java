/*
 * Composes a full-size action bar with a title, a description and three actions built from string
 * resources, and fires onShown from a launched effect when the content enters composition. The
 * reset and call-customer-care buttons follow the view state's loading flag, while the cancel
 * button is always built enabled. Each button carries one of the supplied callbacks, so taps go
 * straight back to the caller. The class keeps no state beyond its constructor arguments.
 */
package net.quarotro.android.mfv.ui.verify;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.ActionSlot;
import net.quarotro.rally.components.ActionType;
import net.quarotro.rally.components.RallyButtonState;

import unnamed.ActionButtonState;
import unnamed.ActionButtonsKt;
import unnamed.MfvStringIds;
import unnamed.RallyActionSheetAction;
import unnamed.VerifyLPNViewState;

// Bottom sheet content offering to reset the account, call customer care or cancel.
public final class ForgotLicensePlateContent implements Function2 {

    /**
     * Run from a launched effect keyed on Unit, so it fires when the content first enters
     * composition and not on each recomposition.
     */
    public final Function0 onShown;

    /**
     * Read only for isLoading, which sets the state of the reset and call buttons.
     */
    public final VerifyLPNViewState viewState;

    public final Function0 onResetAccount;

    public final Function0 onCallCustomerCare;
    public final Function0 onCancel;

    public ForgotLicensePlateContent(Function0 onShown, VerifyLPNViewState viewState, Function0 onResetAccount, Function0 onCallCustomerCare, Function0 onCancel) {
        this.onShown = onShown;
        this.viewState = viewState;
        this.onResetAccount = onResetAccount;
        this.onCallCustomerCare = onCallCustomerCare;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // skipped through skipToGroupEnd and the previous output is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Unit unit = Unit.INSTANCE;
            Function0 onShown = this.onShown;
            boolean shownChanged = composer.changed(onShown);
            Object rememberedValue = composer.rememberedValue();
            // The effect lambda is remembered and rebuilt only when onShown is a different value.
            // Because the effect key stays Unit, a rebuilt lambda does not restart an effect that
            // has already been launched.
            if (shownChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = (Function2) (scope, continuation) -> onShown.invoke();
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 0);
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(MfvStringIds.mfv_forgot_license_plate_header, composer, 0);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(MfvStringIds.mfv_forgot_license_plate_description, composer, 0);
            ActionType destructiveType = ActionType.DESTRUCTIVE;
            ActionSlot secondarySlot = ActionSlot.SECONDARY;
            String resetLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(MfvStringIds.mfv_reset_account, composer, 0);
            VerifyLPNViewState viewState = this.viewState;
            // If isLoading is true, both the reset and call buttons get LOADING, while the cancel
            // button further down is built ENABLED in either case.
            RallyButtonState resetState = viewState.isLoading() ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
            Function0 onResetAccount = this.onResetAccount;
            ActionButtonState resetButton = new ActionButtonState(resetLabel, onResetAccount, resetState);
            // Reset uses the DESTRUCTIVE type and call uses DEFAULT, but both sit in the SECONDARY
            // slot; only cancel goes in TERTIARY.
            RallyActionSheetAction resetAction = new RallyActionSheetAction(destructiveType, secondarySlot, resetButton, null);
            ActionType defaultType = ActionType.DEFAULT;
            String callLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(MfvStringIds.mfv_call_customer_care, composer, 0);
            RallyButtonState callState = viewState.isLoading() ? RallyButtonState.LOADING : RallyButtonState.ENABLED;
            Function0 onCallCustomerCare = this.onCallCustomerCare;
            ActionButtonState callButton = new ActionButtonState(callLabel, onCallCustomerCare, callState);
            RallyActionSheetAction callAction = new RallyActionSheetAction(defaultType, secondarySlot, callButton, null);
            ActionSlot tertiarySlot = ActionSlot.TERTIARY;
            String cancelLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(MfvStringIds.mfv_cancel, composer, 0);
            Function0 onCancel = this.onCancel;
            ActionButtonState cancelButton = new ActionButtonState(cancelLabel, onCancel, RallyButtonState.ENABLED);
            // The actions are passed in the order reset, call, cancel. The remaining nulls and the
            // two int flags are handed to ActionBar as they stand.
            ActionButtonsKt.ActionBar(modifier, null, title, description, resetAction, callAction, new RallyActionSheetAction(defaultType, tertiarySlot, cancelButton, null), null, null, composer, 54, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
