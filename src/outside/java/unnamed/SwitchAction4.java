/*
 * One Function0 class serving three actions picked by the int stored with its target object: kind
 * 0 sets a MutableState to false, kind 1 selects a text field's whole text, and any other kind
 * calls ChallengeResultCancelled.g with an Application. The object is cast per kind, so it must
 * match the kind it was created with.
 */
package unnamed;

import android.app.Application;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SwitchAction4 implements Function0 {
    public final int switching_field;
    public final Object switching_field2;

    public SwitchAction4(Object obj, int i) {
        this.switching_field = i;
        this.switching_field2 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                ((MutableState) this.switching_field2).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.switching_field2;
                // The packed range runs from 0 to the current text length; the resulting selection
                // is passed to c_4, and its range is stored in x and v before j(true) is called.
                Selection selection = TextFieldSelectionManager.g(textFieldSelectionManager.q().a, RangeAndOpUtils.packRange(0, textFieldSelectionManager.q().a.b.length()));
                textFieldSelectionManager.c_4.invoke(selection);
                long selectedRange = selection.b;
                textFieldSelectionManager.x = new PackedIntRange(selectedRange);
                textFieldSelectionManager.v = Selection.copy$default(textFieldSelectionManager.v, null, selectedRange, 5);
                textFieldSelectionManager.j(true);
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.g((Application) this.switching_field2);
        }
    }
}
