/*
 * Compose lambda that calls SpotSelectionKt.SpotSelectionScreen again with the seven values
 * captured at construction, in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.spots.ui.SpotSelectionKt;

public final class SpotSelectionComposable implements Function2 {
    public final ListView2 listView;
    public final Function1 onItemSelected;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final int value;

    /**
     * Only the first seven constructor arguments are kept; the trailing int i2 is not stored.
     */
    public SpotSelectionComposable(ListView2 listView2, Function1 function1, Function0 function0, Function0 function02, Function2 function2, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.listView = listView2;
        this.onItemSelected = function1;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.content = function2;
        this.modifier = modifier;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags int is ignored. Each call passes flags derived from the fixed value
        // 1, right after the composer.
        int h = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        SpotSelectionKt.SpotSelectionScreen(this.listView, this.onItemSelected, this.onFirstAction, this.onSecondAction, this.content, this.modifier, this.value, composer, h);
        return Unit.INSTANCE;
    }
}
