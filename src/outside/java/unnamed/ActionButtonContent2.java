/*
 * Renders a top bar as a Compose content lambda that takes a Composer and changed flags. The title
 * text comes from closeState and the back action from the captured onBack. underlayState supplies
 * its onClose function and, together with closeState, keys a remembered DeferredActionLambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent2 implements Function2 {
    public final TextStyleSource closeState;
    public final ScrollChooserCallback underlayState;
    public final Function0 onBack;

    public ActionButtonContent2(TextStyleSource closeState, ScrollChooserCallback underlayState, Function0 onBack) {
        this.closeState = closeState;
        this.underlayState = underlayState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits equal 2 (for example changed = 2), no input changed, so the
        // composer may skip the body and jump to the group end; any other value runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyleSource closeState = this.closeState;
            String text = closeState.getText();
            ScrollChooserCallback underlayState = this.underlayState;
            Function0<Unit> p0 = underlayState.onClose;
            // The non-short-circuit | makes both changed calls run, so each key is recorded in the
            // composer on every pass.
            boolean changed1 = composer.changed(underlayState) | composer.changed(closeState);
            Object it$iv = composer.rememberedValue();
            // A new lambda is built only when a key changed or nothing was remembered yet, as on
            // first composition.
            if (changed1 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new DeferredActionLambda(1, underlayState, closeState);
                composer.updateRememberedValue(it$iv);
            }
            Function0 function = (Function0) it$iv;
            // Default mask 5 sets bits 0 and 2, matching the two null arguments that are left to
            // their defaults.
            TopBarComposables.TopBar(null, text, null, this.onBack, function, p0, composer, 0, 5);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
