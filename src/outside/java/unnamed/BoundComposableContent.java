/*
 * Composable body that forwards its stored state, item and modifier to FormKt.form with the
 * current composer. It ignores the incoming changed mask and passes updateChangedFlags(1), which
 * sets only the force bit. The trailing int constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundComposableContent implements Function2 {
    public final SetOngoingDetailsState state;
    public final OngoingNavigateComponent item;
    public final androidx.compose.ui.Modifier modifier;

    public BoundComposableContent(SetOngoingDetailsState setOngoingDetailsState, OngoingNavigateComponent ongoingNavigateComponent, androidx.compose.ui.Modifier modifier, int i) {
        this.state = setOngoingDetailsState;
        this.item = ongoingNavigateComponent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        FormKt.form(this.state, this.item, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
