/*
 * Builds the composable content for the verification code screen. When Compose runs it, it reads
 * the view model's form state, creates or reuses nine callbacks built from the activity, and
 * passes them with the config-change error flag to VerificationCodeScreen. Each callback sits in
 * its own remember slot keyed on the activity instance, so recompositions hand the screen the same
 * objects until the activity changes. When Compose reports that the group can be skipped, it jumps
 * to the group end and nothing is recomposed.
 */
package net.quarotro.android.mvvm.phoneverification.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import net.quarotro.android.phoneverification.ui.VerificationCodeScreenKt;

import unnamed.ActivityActionGroup;
import unnamed.ActivityCallbackGroup;
import unnamed.ActivityCommandGroup;
import unnamed.ActivityConsumerGroup;
import unnamed.ActivityEventGroup;
import unnamed.ActivityInputHandlerGroup;
import unnamed.ActivityRunnableGroup;
import unnamed.ActivityTaskGroup;
import unnamed.VerificationCodeFormState;

public final class VerificationCodeContent implements Function2 {
    public final VerificationCodeActivity activity;
    /**
     * Passed unchanged as the screen's isConfigChangeError argument.
     */
    public final boolean isConfigChangeError;

    public VerificationCodeContent(VerificationCodeActivity activity, boolean isConfigChangeError) {
        this.activity = activity;
        this.isConfigChangeError = isConfigChangeError;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compose calls this with the current Composer and the packed change flags, both as boxed
        // arguments.
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        int stability = VerificationCodeActivity.stability;
        // Compose only runs the content when this group cannot be skipped
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            VerificationCodeActivity activity = this.activity;
            // Read on every execution, so the screen gets the view model's current form state
            // rather than a remembered copy.
            VerificationCodeFormState formState = activity.getViewModel().getFormState();
            // All nine remember blocks use the same rule. The callback is rebuilt only when the
            // activity differs from the instance recorded for this slot, or on first composition
            // when the slot holds the empty sentinel. Otherwise the stored object is reused, so
            // the screen sees a stable lambda.
            boolean backChanged = composer.changedInstance(activity);
            Object backValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || backValue == empty) {
                // Wraps activity.onBackPressed as a no-argument function reference.
                backValue = new BackPressedFunction(0, activity, VerificationCodeActivity.class,
                        "onBackPressed", "onBackPressed()V", 0);
                // The new value must be written back to the same slot that rememberedValue() read. The order of
                // these remember blocks must stay fixed, because slots are matched by position.
                composer.updateRememberedValue(backValue);
            }
            // The stored object is a function reference, and the screen invokes it as a Function0.
            Function0 onBack = (Function0) (KFunction) backValue;
            boolean callbackChanged = composer.changedInstance(activity);
            Object callbackValue = composer.rememberedValue();
            if (callbackChanged || callbackValue == empty) {
                callbackValue = new ActivityCallbackGroup(activity, 2);
                composer.updateRememberedValue(callbackValue);
            }
            Function0 onCallback = (Function0) callbackValue;
            boolean actionChanged = composer.changedInstance(activity);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == empty) {
                actionValue = new ActivityActionGroup(activity, 3);
                composer.updateRememberedValue(actionValue);
            }
            Function0 onAction = (Function0) actionValue;
            boolean taskChanged = composer.changedInstance(activity);
            Object taskValue = composer.rememberedValue();
            if (taskChanged || taskValue == empty) {
                taskValue = new ActivityTaskGroup(activity, 3);
                composer.updateRememberedValue(taskValue);
            }
            Function0 onTask = (Function0) taskValue;
            boolean runnableChanged = composer.changedInstance(activity);
            Object runnableValue = composer.rememberedValue();
            if (runnableChanged || runnableValue == empty) {
                runnableValue = new ActivityRunnableGroup(activity, 2);
                composer.updateRememberedValue(runnableValue);
            }
            Function0 onRunnable = (Function0) runnableValue;
            boolean commandChanged = composer.changedInstance(activity);
            Object commandValue = composer.rememberedValue();
            if (commandChanged || commandValue == empty) {
                commandValue = new ActivityCommandGroup(activity, 3);
                composer.updateRememberedValue(commandValue);
            }
            Function0 onCommand = (Function0) commandValue;
            boolean consumerChanged = composer.changedInstance(activity);
            Object consumerValue = composer.rememberedValue();
            if (consumerChanged || consumerValue == empty) {
                consumerValue = new ActivityConsumerGroup(activity, 1);
                composer.updateRememberedValue(consumerValue);
            }
            // The consumer and input callbacks take one argument, unlike the other seven, which
            // take none.
            Function1 onConsumer = (Function1) consumerValue;
            boolean inputChanged = composer.changedInstance(activity);
            Object inputValue = composer.rememberedValue();
            if (inputChanged || inputValue == empty) {
                inputValue = new ActivityInputHandlerGroup(activity, 1);
                composer.updateRememberedValue(inputValue);
            }
            Function1 onInput = (Function1) inputValue;
            boolean eventChanged = composer.changedInstance(activity);
            Object eventValue = composer.rememberedValue();
            if (eventChanged || eventValue == empty) {
                // This callback is cast at the call site instead of being kept in a local.
                eventValue = new ActivityEventGroup(activity, 2);
                composer.updateRememberedValue(eventValue);
            }
            // Arguments must follow VerificationCodeScreen's parameter order. The composer is
            // passed through so the screen composes inside this group.
            VerificationCodeScreenKt.VerificationCodeScreen(formState, onBack, onCallback, onAction, onTask, onRunnable,
                    onCommand, onConsumer, onInput, (Function0) eventValue, null, isConfigChangeError, composer, 8, 0);
        } else {
            // Nothing this content depends on has changed, so the whole group is kept from the
            // previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
