/*
 * Action with two modes set by the constructor. Mode 0 edits a string held in a MutableState using
 * the stored digit. Mode 1 builds a new CountedPagerState from the stored int and callback on
 * every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

public final class ToggleValueAction2 implements Function0 {
    public final int mode;
    public final int value;
    public final Object state;

    public ToggleValueAction2(int value, MutableState state) {
        this.mode = 0;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                MutableState state = (MutableState) this.state;
                CharSequence current = (CharSequence) state.getValue();
                int value = this.value;
                // Removes the digit if it is already present, otherwise appends it
                if (StringsKt.r(current, String.valueOf(value))) {
                    state.setValue(StringsKt.Q((String) state.getValue(), String.valueOf(value), ""));
                } else {
                    // Example: a state of "12" with value 3 becomes "123". The state must hold a
                    // String, because the other branch casts it.
                    state.setValue("" + state.getValue() + value);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = (Function0) this.state;
                // Each call returns a distinct CountedPagerState starting from 0.0f, so callers
                // must keep the instance they receive.
                return new CountedPagerState(this.value, 0.0f, callback);
            }
        }
    }

    public ToggleValueAction2(int value, Function0 callback) {
        this.mode = 1;
        this.value = value;
        this.state = callback;
    }
}
