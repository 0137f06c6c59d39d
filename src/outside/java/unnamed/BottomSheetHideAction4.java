/*
 * Hides a bottom sheet. If a sheet controller is present, it sends ControllerEvent(0) on its
 * channel. Then it records HIDDEN in the sheet event state and finally calls onHidden, in that
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetHideAction4 implements Function0 {
    public final SheetController sheetController;
    public final SheetEventState sheetEvent;
    public final Function0 onHidden;

    public BottomSheetHideAction4(SheetController sheetController, SheetEventState sheetEvent, Function0 onHidden) {
        this.sheetController = sheetController;
        this.sheetEvent = sheetEvent;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SheetController controller = this.sheetController;
        // The controller may be null; then only the state update and the callback run.
        if (controller != null) {
            controller.channel.send(new ControllerEvent(0));
        }
        this.sheetEvent.setValue(RallyBottomSheetEvent.HIDDEN);
        this.onHidden.invoke();
        return Unit.INSTANCE;
    }
}
