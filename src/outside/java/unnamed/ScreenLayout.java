/*
 * Composable Function2 that, when the composer must run, wraps the slot content and its state in a
 * remembered composable lambda. It passes that lambda, with the captured header, body, footer,
 * delegate and overlay, to DrawerComponents.SubcomposeDrawerSection. Otherwise it skips the whole
 * group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenLayout implements Function2 {
    public final int mode;
    public final Function2 header;
    public final ComposableLambdaImpl body;
    public final Function2 footer;
    public final LayoutDelegate delegate;
    public final Function2 overlay;
    public final Function3 slotContent;
    public final DrawerContentState slotState;

    public ScreenLayout(int i, Function2 function2, ComposableLambdaImpl composableLambdaImpl, Function2 function22, LayoutDelegate layoutDelegate, Function2 function23, Function3 function3, DrawerContentState drawerContentState) {
        this.mode = i;
        this.header = function2;
        this.body = composableLambdaImpl;
        this.footer = function22;
        this.delegate = layoutDelegate;
        this.overlay = function23;
        this.slotContent = function3;
        this.slotState = drawerContentState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits equal 2, and the second is bit 0;
        // for example, flags 2 pass false and 0, flags 3 pass true and 1, and flags 0 pass true
        // and 0.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Remembered under a fixed key, so the same lambda instance is kept across
            // recompositions instead of being rebuilt each time.
            ComposableLambdaImpl c = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(545329543, true, new ScreenContentWrapper(this.slotContent, this.slotState), composer, 54);
            // The remembered lambda goes fourth, between body and footer, and must match
            // SubcomposeDrawerSection's parameter order.
            DrawerComponents.SubcomposeDrawerSection(this.mode, this.header, this.body, c, this.footer, this.delegate, this.overlay, composer, 24576);
        } else {
            // Skipping leaves the previously composed content of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
