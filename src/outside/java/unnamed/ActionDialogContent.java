/*
 * Composable content that shows ActionDialogKt.ActionDialog using the stored expanded flag, title
 * and subtitle. It passes two remembered Function0 callbacks: one wraps the
 * TapAccessDetailsHandlers (stored in $onDismiss) and the other wraps the ConfirmHandler.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDialogContent implements Function2 {
    public final boolean $expanded;
    public final ConfirmHandler $onConfirm;
    public final TapAccessDetailsHandlers $onDismiss;
    public final String $subtitle;
    public final String $title;

    public ActionDialogContent(boolean z, String str, String str2, TapAccessDetailsHandlers tapAccessDetailsHandlers, ConfirmHandler confirmHandler) {
        this.$expanded = z;
        this.$title = str;
        this.$subtitle = str2;
        this.$onDismiss = tapAccessDetailsHandlers;
        this.$onConfirm = confirmHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TapAccessDetailsHandlers tapAccessDetailsHandlers = this.$onDismiss;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A new HandlerAction is built when the composer reports the handlers object changed,
            // or when the slot is still empty on first composition. Otherwise the cached
            // HandlerAction is reused.
            boolean N = composer.changed(tapAccessDetailsHandlers);
            Object y = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (N || y == empty) {
                y = new HandlerAction(tapAccessDetailsHandlers, 1);
                composer.updateRememberedValue(y);
            }
            Function0 function0 = (Function0) y;
            // Remembered slots are read in order, so this second read must stay after the first.
            // The confirm action is created only while its slot is empty, with no changed check,
            // so it keeps the first ConfirmHandler remembered at this position.
            Object y2 = composer.rememberedValue();
            if (y2 == empty) {
                y2 = new SwitchableAction5(this.$onConfirm, 1);
                composer.updateRememberedValue(y2);
            }
            ActionDialogKt.ActionDialog(this.$expanded, this.$title, this.$subtitle, function0, (Function0) y2, null, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
