package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

/**
 * Adapts a three-argument slot lambda to the four-argument item form, dropping the index argument.
 */
public final class ContentSlotWrapper implements Function4 {
    public final Function3 content;

    public ContentSlotWrapper(Function3 function3) {
        this.content = function3;
    }

    @Override
    public final Object invoke(Object adapterObj, Object indexObj, Object composerObj, Object changedObj) {
        ComposeModifierAdapter adapter = (ComposeModifierAdapter) adapterObj;
        ((Integer) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // When the caller left the adapter's changed bits unset, compute them: 4 if the adapter
        // differs from the remembered one, 2 if same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(adapter) ? 4 : 2;
        }
        // Mask 131 keeps bits 0, 1 and 7; value 130 means unchanged and skippable, so skipToGroupEnd() skips
        // the slot.
        if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
            // only the adapter's changed bits are passed on to the slot
            this.content.invoke(adapter, composer, Integer.valueOf(intValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
