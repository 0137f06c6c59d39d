/*
 * Composable body that shows either a camera scan view or a manual code input, chosen by the
 * isSwitched state, and then launches an effect keyed on that same flag. Each branch runs inside
 * its own replaceable group with a distinct key, so the slots remembered in one branch never mix
 * with those of the other. The scan callback is rebuilt whenever onAction changes, while the text
 * callback is built once. The effect receives the focus requester, inputState and isSwitched, and
 * restarts each time the switched value changes.
 */
package net.quarotro.android.discounts.add;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionLambda;
import androidx.compose.runtime.State;
import unnamed.EffectHelper;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import unnamed.TextStateLambda;

public final class ScanDiscountPanel implements Function2 {
    public final Function2 onAction;
    public final boolean isManual;
    public final FocusRequester modifier;
    public final String title;
    public final MutableState inputState;
    public final MutableState isSwitched;
    public final MutableState textState;

    public ScanDiscountPanel(Function2 onAction, boolean isManual, FocusRequester modifier, String title, MutableState inputState, MutableState isSwitched, MutableState textState) {
        this.onAction = onAction;
        this.isManual = isManual;
        this.modifier = modifier;
        this.title = title;
        this.inputState = inputState;
        this.isSwitched = isSwitched;
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState switchedState = this.isSwitched;
            boolean switched = ((Boolean) switchedState.getValue()).booleanValue();
            FocusRequester focusRequester = this.modifier;
            // True shows the camera view, which receives isManual; false shows the manual input,
            // which receives the title and the focus requester.
            if (switched) {
                composer.startReplaceGroup(-667440356);
                Function2 onAction = this.onAction;
                boolean onActionChanged = composer.changed(onAction);
                Object scanCallback = composer.rememberedValue();
                // Rebuilt when onAction changes, so scan results always reach the current
                // onAction.
                if (onActionChanged || scanCallback == Composer.Companion.getEmpty()) {
                    scanCallback = new ActionLambda(onAction, 0);
                    composer.updateRememberedValue(scanCallback);
                }
                ScanDiscountKt.ScanCameraView(0, composer, null, (Function1) scanCallback, this.isManual);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-667251380);
                State textValueState = this.textState;
                String text = (String) textValueState.getValue();
                Object textCallback = composer.rememberedValue();
                // Created once because it only captures textState, whose instance is fixed for
                // this object.
                if (textCallback == Composer.Companion.getEmpty()) {
                    textCallback = new TextStateLambda(textValueState, 2);
                    composer.updateRememberedValue(textCallback);
                }
                ScanDiscountKt.ManualCodeInput(text, (Function1) textCallback, focusRequester, this.title, null, composer, 432);
                composer.endReplaceGroup();
            }
            // Read again after the branch so it can serve as the effect key below.
            Boolean switchedValue = (Boolean) switchedState.getValue();
            // Throws NullPointerException when the state holds null, before any effect is
            // launched.
            switchedValue.getClass();
            MutableState inputState = this.inputState;
            boolean inputStateChanged = composer.changed(inputState);
            Object effect = composer.rememberedValue();
            // Only the inputState instance is compared here; the focus requester and isSwitched
            // are captured when the effect is first built.
            if (inputStateChanged || effect == Composer.Companion.getEmpty()) {
                effect = new ScanDiscountKt$ScanDiscount$2$3$1(focusRequester, inputState, switchedState, null);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffect cancels its running coroutine and starts a new one whenever the key
            // changes, for example when the flag flips from false to true.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(switchedValue, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
