/*
 * Compose content lambda that draws an InfoRow for the held section state: it loads pin and
 * numbers icons from composition locals, shows the parking area name and id, and forwards onClick;
 * when the composer allows, it skips instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterRowLambda implements Function2 {
    public final ConfirmChargingSectionsState item;
    public final Function0 onClick;

    public PainterRowLambda(ConfirmChargingSectionsState confirmChargingSectionsState, Function0 function0) {
        this.item = confirmChargingSectionsState;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // Bits 0 and 1 of the changed flags equal 2 only when nothing changed and nothing forces a
        // run, e.g. 2 & 3 = 2; only then may the composer skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ConfirmChargingSectionsState confirmChargingSectionsState = this.item;
            int pinIcon = ((LightSet) composer.consume(DarkParkStringBundleFactory.pinIcons)).pinIcon;
            long color = ((ThemeColors) composer.consume(LocalColorPalette.getLocalColorPalette())).contentColor;
            // The replace group is opened and closed with nothing in between.
            composer.startReplaceGroup(1365427583);
            composer.endReplaceGroup();
            Painter painter = ButtonIconProvider.loadPainter(pinIcon, composer, 0);
            int numbersIcons = ((AccountIconResources) composer.consume(CacheHolder3.cache)).numbersIcon;
            Painter painter2 = ButtonIconProvider.loadPainter(numbersIcons, composer, 0);
            // The id is shown as its String.valueOf text.
            String parkingAreaCodeText = String.valueOf(confirmChargingSectionsState.parkingAreaId);
            InfoRowKt.InfoRow(painter, painter2, confirmChargingSectionsState.parkingAreaName, parkingAreaCodeText, null, this.onClick, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
