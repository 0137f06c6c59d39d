/*
 * Composable content that calls ParkingSpacePicker.showSpacePicker again with the captured state,
 * selection callback and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier$inlined;
    public final Function1 $onSelect$inlined;
    public final ConfirmationSpaceList $state$inlined;

    public SelectorContent(ConfirmationSpaceList confirmationSpaceList, Function1 function1, Modifier modifier, int i) {
        this.$state$inlined = confirmationSpaceList;
        this.$onSelect$inlined = function1;
        this.$modifier$inlined = modifier;
        // Holds the caller's changed flags so they can be forwarded when this content runs again.
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is OR-ed into the stored flags before conversion. For example, stored flags of 6
        // become 7, and stored flags of 0 become 1.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ParkingSpacePicker.showSpacePicker(this.$state$inlined, this.$onSelect$inlined, this.$modifier$inlined, composer, b);
        return Unit.INSTANCE;
    }
}
