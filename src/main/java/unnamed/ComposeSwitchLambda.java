/*
 * Composable callback that does one of two jobs, chosen by kind. Kind 0 treats the target as
 * navigation, casts it to ParkingStartCallbacks and returns the bottom-sheet content it produces
 * inside a replace group. Any other kind treats the target as a string and shows it as small title
 * text, using the generic error string when the target is null or blank.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;
import androidx.compose.ui.text.TextStyle;

public final class ComposeSwitchLambda implements Function2 {
    public final int kind;
    public final Object target;
    public ComposeSwitchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ChargingFlowNavigation chargingFlowNavigation = (ChargingFlowNavigation) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                composer.startReplaceGroup(-444110173);
                ChargingFlowViewModel bottomSheetContent = ((ParkingStartCallbacks) chargingFlowNavigation).getBottomSheetContent().invoke(composer, 0);
                composer.endReplaceGroup();
                return bottomSheetContent;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                String str = (String) this.target;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 report no change, so shouldExecute may skip; bit 0 is
                // passed as the force flag. For example, flags 2 can skip while flags 3 always
                // runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two branches open replace groups with different keys, so the composer
                    // can tell the two layouts apart across recompositions. The group for a
                    // non-blank string stays empty because the string is used unchanged.
                    if (str != null && !StringsKt.isBlank(str)) {
                        composer.startReplaceGroup(1169935705);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1169853400);
                        str = StringResource.stringRes(PaymentStringResources.error_generic, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The text style and the color both come from composition locals, so the text
                    // follows the current theme.
                    TextStyle textStyle = composer.consume(ProviderHolder2.provider).getTitleExtraSmall();
                    ComposeCalls.Text(str, null, composer.consume(LocalColorPalette.getLocalColorPalette()).getOnSurface(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                } else {
                    // Skipping jumps to the end of the group, which keeps the slot table aligned
                    // with what was composed last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
