/*
 * A Function0 that marks the captured MutableState as RallyBottomSheetEvent.VISIBLE and then
 * passes the source's text decoration to the owner's onEvent callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetVisibilityAction implements Function0 {
    public final ScrollChooserCallback owner;
    public final TextStyleSource source;
    public final MutableState state;

    public BottomSheetVisibilityAction(ScrollChooserCallback scrollChooserCallback, TextStyleSource textStyleSource, MutableState mutableState) {
        this.owner = scrollChooserCallback;
        this.source = textStyleSource;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The state is set before the event fires, so code that reads it during onEvent already
        // sees VISIBLE.
        this.state.setValue(RallyBottomSheetEvent.VISIBLE);
        this.owner.onEvent.invoke(this.source.getTextDecoration());
        return Unit.INSTANCE;
    }
}
