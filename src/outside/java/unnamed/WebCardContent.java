/*
 * A composable lambda that shows WebCardViewScreen for the captured view model. It supplies three
 * Function0 callbacks for close, success and failure, each built from the same three captured
 * objects. Each callback is kept in its own composer slot and rebuilt only on first composition or
 * when one of those objects is a different instance. The three remember blocks read consecutive
 * slots, so their order must stay fixed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel;
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUi;

public final class WebCardContent implements Function2 {
    public final WebCardViewModel viewModel;
    /**
     * stateHolder, cardCallback and dismissCallback are the inputs to all three callbacks. The
     * view model plays no part in deciding whether the callbacks are rebuilt.
     */
    public final SettingsSectionHost stateHolder;
    public final TypedNavigator cardCallback;
    public final ResultKey dismissCallback;

    public WebCardContent(WebCardViewModel viewModel, SettingsSectionHost stateHolder, TypedNavigator cardCallback, ResultKey dismissCallback) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.cardCallback = cardCallback;
        this.dismissCallback = dismissCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // When the low two bits of changed equal 2, the whole body may be skipped. For example,
        // changed 2 can skip, while 1 or 3 always run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsSectionHost settingsSectionHost = this.stateHolder;
            // A non-short-circuit | makes every changedInstance call run on every pass, which
            // keeps the composer's slot reads in the same sequence.
            boolean hostOrNavigatorChanged = composer.changedInstance(settingsSectionHost) | composer.changedInstance(this.cardCallback);
            ResultKey resultKey = this.dismissCallback;
            boolean closeInputsChanged = hostOrNavigatorChanged | composer.changedInstance(resultKey);
            Object rememberedClose = composer.rememberedValue();
            // Sentinel the composer returns when nothing has been remembered yet
            Object empty = Composer.Companion.getEmpty();
            // A new close action is built when the slot still holds the empty sentinel or when any
            // input changed. Otherwise the stored one is reused, so its identity stays stable
            // across recompositions.
            if (closeInputsChanged || rememberedClose == empty) {
                rememberedClose = new WebCardCloseAction(settingsSectionHost, this.cardCallback, resultKey);
                composer.updateRememberedValue(rememberedClose);
            }
            Function0 closeAction = (Function0) rememberedClose;
            // The success action repeats the same three checks against its own, next remembered
            // slot.
            boolean successInputsChanged = composer.changedInstance(settingsSectionHost) | composer.changedInstance(this.cardCallback) | composer.changedInstance(resultKey);
            Object rememberedSuccess = composer.rememberedValue();
            if (successInputsChanged || rememberedSuccess == empty) {
                rememberedSuccess = new WebCardSuccessAction(settingsSectionHost, this.cardCallback, resultKey);
                composer.updateRememberedValue(rememberedSuccess);
            }
            Function0 successAction = (Function0) rememberedSuccess;
            // The failure action does the same again for the third slot.
            boolean failureInputsChanged = composer.changedInstance(settingsSectionHost) | composer.changedInstance(this.cardCallback) | composer.changedInstance(resultKey);
            Object rememberedFailure = composer.rememberedValue();
            if (failureInputsChanged || rememberedFailure == empty) {
                rememberedFailure = new WebCardFailureAction(settingsSectionHost, this.cardCallback, resultKey);
                composer.updateRememberedValue(rememberedFailure);
            }
            Function0 failureAction = (Function0) rememberedFailure;
            // The three callbacks are passed in close, success, failure order, after the view
            // model.
            WebCardViewUi.WebCardViewScreen(this.viewModel, closeAction, successAction, failureAction, composer, 8);
        } else {
            // Skipping leaves all three remembered callbacks untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
