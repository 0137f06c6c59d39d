/*
 * Composable lambda whose behavior depends on classId, which is set by the constructor that built
 * it. With classId 0 it recomposes SelectableList from a list, a modifier and a callback. With
 * classId 1 it renders AfterPayOnboardingView for a view model and remembers two click lambdas
 * across recompositions. The three Object fields hold different types in each case, so each cast
 * in invoke must match the constructor that set classId.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class AfterPayOnboardingLambda implements Function2 {
    public final int classId;
    public final Object modifier;
    public final Object state;
    public final Function callback;

    /**
     * Sets classId 0: state holds the list, modifier the Modifier and callback the Function1.
     */
    public AfterPayOnboardingLambda(int i, ListView2 listView2, androidx.compose.ui.Modifier modifier, Function1 function1) {
        this.classId = 0;
        this.state = listView2;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Uses the fixed flag value 1 rather than the int argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SelectableListKt2.SelectableList(changed, (ListView2) this.state, composer, (androidx.compose.ui.Modifier) this.modifier, (Function1) this.callback);
                return Unit.INSTANCE;
            }
            default: {
                AfterPayDirectDebitOnboardingViewModel viewModel = (AfterPayDirectDebitOnboardingViewModel) this.state;
                MultiActionFunction5 actions = (MultiActionFunction5) this.callback;
                ActivityOrBrazeAction action = (ActivityOrBrazeAction) this.modifier;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // When the Composer reports nothing changed, skips to the end of the group instead
                // of running the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean actionsChanged = composer.changed(actions);
                    Object rememberedCallback = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Builds a new ActionCallback only when actions changed or nothing was
                    // remembered yet; otherwise the same instance is reused.
                    if (actionsChanged || rememberedCallback == empty) {
                        rememberedCallback = new ActionCallback(actions, 0);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function0 function = (Function0) rememberedCallback;
                    // The non-short-circuit | runs both change checks on every pass, which keeps
                    // the Composer's slot reads in a fixed order.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(action);
                    Object rememberedAction = composer.rememberedValue();
                    // Remembered values are read by position, so this block must stay after the
                    // ActionCallback block.
                    if (inputsChanged || rememberedAction == empty) {
                        rememberedAction = new OnboardingAction(1, viewModel, action);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    AfterPayDirectDebitOnboardingScreensKt.AfterPayOnboardingView(viewModel, function, null, (Function0) rememberedAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets classId 1: state holds the view model, callback the MultiActionFunction5 and modifier
     * the ActivityOrBrazeAction.
     */
    public AfterPayOnboardingLambda(AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel, MultiActionFunction5 multiActionFunction5, ActivityOrBrazeAction activityOrBrazeAction) {
        this.classId = 1;
        this.state = afterPayDirectDebitOnboardingViewModel;
        this.callback = multiActionFunction5;
        this.modifier = activityOrBrazeAction;
    }
}
