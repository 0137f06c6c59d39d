/*
 * Composable content that calls BottomSheetComposables.BottomSheet again with the captured title,
 * subtitle, event, close callback and modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class RallyBottomSheetContent2 implements Function2 {
    public final RallyBottomSheetEvent $event;
    public final String $subtitle;
    public final String $title;
    public final Modifier $modifier$inlined;
    public final Function0 $onClose$inlined;

    /**
     * The constructor stores title, subtitle and event, then the close callback and the modifier,
     * which is the same order BottomSheet takes them.
     */
    public RallyBottomSheetContent2(String str, String str2, RallyBottomSheetEvent rallyBottomSheetEvent, Function0 function0, Modifier modifier, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$event = rallyBottomSheetEvent;
        this.$onClose$inlined = function0;
        this.$modifier$inlined = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are always computed from the constant 385; the incoming argument is
        // only unboxed.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        BottomSheetComposables.BottomSheet(this.$title, this.$subtitle, this.$event, this.$onClose$inlined, this.$modifier$inlined, composer, b);
        return Unit.INSTANCE;
    }
}
