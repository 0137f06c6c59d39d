/*
 * Draws the phone-entry screen for LoginActivity. It collects the view model's view state and
 * passes it, with four remembered callbacks, to EnterPhoneScreen. Three of the callbacks submit
 * ReferralAction values through the activity's view model, which is looked up on each call. The
 * fourth is a reference bound to validatePhoneNumber.
 */
package net.quarotro.android.login;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.enterphone.EnterPhoneViewModel;

import unnamed.ReferralAction;
import unnamed.EnterPhoneScreenKt;
import unnamed.EnterPhoneState;

public final class LoginScreenContent implements Function2 {
    public final LoginActivity activity;

    public LoginScreenContent(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs only when the changed mask or the composer require it; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            LoginActivity loginActivity = this.activity;
            // Reading the collected value here makes this block recompose whenever the view model
            // emits a new state.
            EnterPhoneState state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(loginActivity.getViewModel().getViewState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            boolean activityChanged = composer.changedInstance(loginActivity);
            Object durationCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Keyed on the activity because the lambda calls getViewModel() when it runs, so a
            // replaced view model on the same activity is still reached.
            if (activityChanged || durationCallback == empty) {
                // Each edit of the number goes to the login view model as a text change.
                durationCallback = (Function1<String, Unit>) input -> {
                    loginActivity.getViewModel().submitAction(new ReferralAction.ChangedTextAction(input));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(durationCallback);
            }
            Function1 onDuration = (Function1) durationCallback;
            EnterPhoneViewModel viewModel = loginActivity.getViewModel();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object validateReference = composer.rememberedValue();
            if (viewModelChanged || validateReference == empty) {
                // The bound reference captures this view model instance, so it is keyed on the
                // view model rather than on the activity.
                validateReference = (Function1<String, String>) viewModel::validatePhoneNumber;
                composer.updateRememberedValue(validateReference);
            }
            Function1 validatePhoneNumber = (Function1) validateReference;
            // Each block makes its own changedInstance call because each call compares against its
            // own slot.
            boolean deferredChanged = composer.changedInstance(loginActivity);
            Object deferredAction = composer.rememberedValue();
            if (deferredChanged || deferredAction == empty) {
                // The country button starts country selection through the login view model.
                deferredAction = (Function0<Unit>) () -> {
                    loginActivity.getViewModel().submitAction(ReferralAction.SelectCountryButtonAction.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(deferredAction);
            }
            Function0 onDeferredAction = (Function0) deferredAction;
            boolean runnerChanged = composer.changedInstance(loginActivity);
            Object actionRunner = composer.rememberedValue();
            if (runnerChanged || actionRunner == empty) {
                actionRunner = (Function0<Unit>) () -> {
                    loginActivity.getViewModel().submitAction(ReferralAction.ContinueButtonAction.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(actionRunner);
            }
            // The callbacks are passed by position: text change, validation, country selection,
            // then continue; null goes to the parameter after the continue action.
            EnterPhoneScreenKt.EnterPhoneScreen(state, onDuration, validatePhoneNumber, onDeferredAction, (Function0) actionRunner, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
