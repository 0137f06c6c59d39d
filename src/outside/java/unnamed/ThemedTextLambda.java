/*
 * Two-argument composable lambda picked by variant, with target cast to the type that variant
 * needs. Variant 0 draws a ListItem's display text in the theme's body-medium style and on-surface
 * colour, or skips the group. Any other variant returns a remembered zero-argument function built
 * from the parking flow's common view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;
import androidx.compose.ui.text.TextStyle;

public final class ThemedTextLambda implements Function2 {
    public final int variant;
    public final Object target;

    public ThemedTextLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                ListItem listItem = (ListItem) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The two low bits of the changed flags are checked here. When (intValue & 3) ==
                // 2, the second argument is false, and when the check fails skipToGroupEnd() runs instead of
                // the text.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The style and colour are read from composition locals while drawing, so a
                    // theme change reaches this text on the next recomposition.
                    String str = listItem.getDisplay();
                    TextStyle textStyle = ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyMedium();
                    long j = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).getOnSurface();
                    // Passes the text, colour and style; the other parameters receive null or zero
                    // values.
                    ComposeCalls.Text(str, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ParkingFlowActions parkingFlowActions2 = (ParkingFlowActions) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // This O(...) call is paired with the endReplaceGroup() before the return; add or remove both
                // together.
                composer2.startReplaceGroup(-1290543056);
                // The view model comes from a composable function that takes this composer, so it
                // must be called inside the group.
                StartParkingFlowViewModel startParkingFlowViewModel = (StartParkingFlowViewModel) parkingFlowActions2.getCommonViewModel().invoke(composer2, 0);
                // changedInstance compares by identity, so a different view model instance makes a
                // new function.
                boolean changed = composer2.changedInstance(startParkingFlowViewModel);
                Object rememberedValue = composer2.rememberedValue();
                // The empty marker means nothing has been remembered in this slot yet, as on first
                // composition.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ValueSupplier3(startParkingFlowViewModel, 1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer2.endReplaceGroup();
                // Returns the remembered function itself rather than Unit, so the caller gets the
                // callback.
                return function0;
        }
    }
}
