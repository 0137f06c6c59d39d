/*
 * a no-argument callback whose kind decides what it does to a shared Compose MutableState: kind 0
 * sets it to RallyBottomSheetEvent.HIDDEN, and any other kind flips a Boolean held in it. Each
 * call returns Unit
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetToggle implements Function0 {
    public final int kind;
    public final MutableState state;

    public BottomSheetToggle(int i, MutableState mutableValue) {
        this.kind = i;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                MutableState mutableValue = this.state;
                // the state must hold a non-null Boolean here, or the cast or unboxing throws;
                // true becomes false and false becomes true
                mutableValue.setValue(!((Boolean) mutableValue.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
