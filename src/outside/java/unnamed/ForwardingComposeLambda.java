/*
 * Composable lambda that redraws one context menu item. It passes the captured label, enabled
 * flag, colors, modifier, icon, click action and changed flags to ContextMenuUi.MenuItem, so a
 * recomposition repeats the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ForwardingComposeLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final ContextMenuColors colors;
    public final Modifier modifier;
    public final Function3 icon;
    public final Function0 onClick;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read and dropped. Only the captured changed value, with its
        // lowest bit set, goes through updateChangedFlags; for example, 4 becomes 5 before
        // conversion.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContextMenuUi.MenuItem(this.label, this.enabled, this.colors, this.modifier, this.icon, this.onClick, composer, b);
        return Unit.INSTANCE;
    }

    public ForwardingComposeLambda(String str, boolean z, ContextMenuColors contextMenuColors, Modifier modifier, Function3 function3, Function0 function0, int i) {
        this.label = str;
        this.enabled = z;
        this.colors = contextMenuColors;
        this.modifier = modifier;
        this.icon = function3;
        this.onClick = function0;
        this.changed = i;
    }
}
