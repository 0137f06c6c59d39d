/*
 * Callback that fills a text input target object from values captured at construction. Four fields
 * are copied directly, and three more are read from the node held by editProcessor, or set to null
 * when there is no node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSetupAction implements Function1 {
    public final NavigationState textState;
    public final androidx.compose.foundation.text.input.internal.a editProcessor;
    public final ImeOptions textLayoutState;
    public final ListMappingCallback inputSession;
    public final Function1 onValueChange;

    public TextFieldSetupAction(NavigationState navigationState, androidx.compose.foundation.text.input.internal.a editProcessor, ImeOptions imeOptions, ListMappingCallback listMappingCallback, Function1 function1) {
        this.textState = navigationState;
        this.editProcessor = editProcessor;
        this.textLayoutState = imeOptions;
        this.inputSession = listMappingCallback;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.text.input.internal.e target = (androidx.compose.foundation.text.input.internal.e) obj;
        androidx.compose.foundation.text.input.internal.d.a node = this.editProcessor.a;
        target.h = this.textState;
        target.i = this.textLayoutState;
        target.c = this.inputSession;
        target.d_3 = this.onValueChange;
        // Each of the three reads checks the node separately, so a missing node leaves e, f and g
        // null together rather than failing. getViewConfiguration supplies the last of them.
        target.e = node != null ? node.L1() : null;
        target.f = node != null ? node.c1() : null;
        target.g = node != null ? node.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
