/*
 * A Compose content lambda that holds every argument for
 * MessageSheetComposables.MessageSheetWithCloseButton. Invoking it with a Composer repeats that
 * call with the stored title, message, button texts, callbacks, modifier, header icon and
 * horizontal alignment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.ui.MessageHeaderIcon;

public final class MessageSheetContent implements Function2 {
    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0 onButtonClick;
    public final androidx.compose.ui.Modifier modifier;
    public final MessageHeaderIcon headerIcon;
    public final String secondaryButtonText;
    public final Function0 onSecondaryButtonClick;
    public final Function0 onClose;
    public final androidx.compose.ui.Alignment.Horizontal alignment;

    /**
     * The trailing int is not stored, so every invocation passes updateChangedFlags(1) as its
     * changed flags, whatever value is given here.
     */
    public MessageSheetContent(String str, String str2, String str3, Function0 function0, androidx.compose.ui.Modifier modifier, MessageHeaderIcon messageHeaderIcon, String str4, Function0 function02, Function0 function03, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, int i) {
        this.title = str;
        this.message = str2;
        this.buttonText = str3;
        this.onButtonClick = function0;
        this.modifier = modifier;
        this.headerIcon = messageHeaderIcon;
        this.secondaryButtonText = str4;
        this.onSecondaryButtonClick = function02;
        this.onClose = function03;
        this.alignment = horizontalAlignment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Composer follows the ten stored values and the flags come last; the second invoke
        // argument is unboxed but not otherwise used.
        MessageSheetComposables.MessageSheetWithCloseButton(this.title, this.message, this.buttonText, this.onButtonClick, this.modifier, this.headerIcon, this.secondaryButtonText, this.onSecondaryButtonClick, this.onClose, this.alignment, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
