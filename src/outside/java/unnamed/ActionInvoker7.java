/*
 * Zero-argument callback whose kind field picks one of two actions over two captured objects. Kind
 * 0 runs the contact-me handler of the existing-account actions and then hides the sheet
 * controller, but only when a controller was given. Any other kind delegates to a Braze manager
 * helper with the receiver and argument and returns that helper's result instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountActions;

public final class ActionInvoker7 implements Function0 {
    public final Object arg;
    public final int kind;
    public final Object receiver;

    public ActionInvoker7(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.arg = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExistingAccountActions existingAccountActions = (ExistingAccountActions) this.receiver;
                SheetController sheetController = (SheetController) this.arg;
                existingAccountActions.onContactMe.invoke();
                if (sheetController != null) {
                    sheetController.hide();
                }
                return Unit.INSTANCE;
            default:
                return com.braze.managers.s0.a((com.braze.events.internal.t) this.receiver, (com.braze.managers.o0) this.arg);
        }
    }
}
