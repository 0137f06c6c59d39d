/*
 * Sets the stored state to the negation of RallyListItemSamples.isAttributeShown for that state,
 * and ignores the Boolean argument except for its cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.rally.spectator.components.RallyListItemSamples;
import androidx.compose.runtime.MutableState;

public final class ToggleValueAction implements Function1 {

    public final MutableState state;

    public ToggleValueAction(MutableState mutableValue) {
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // Reached only after the argument was cast to Boolean, so a non-Boolean argument throws
        // before the state changes.
        MutableState mutableValue = this.state;
        mutableValue.setValue(!RallyListItemSamples.isAttributeShown(mutableValue));
        return Unit.INSTANCE;
    }
}
