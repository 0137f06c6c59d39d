/*
 * Composable lambda that draws a message sheet header from stored texts, an icon, a modifier, a
 * horizontal arranger style and a click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon;

public final class MessageSheetHeaderContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.Modifier modifier;
    public final MessageHeaderIcon icon;
    public final String description;
    public final AlignmentFunction.HorizontalArranger style;
    public final Function0 onClick;
    public final int flags;
    /**
     * Passed to the header unchanged and never combined with the force bit.
     */
    public final int extraFlags;

    public MessageSheetHeaderContent(String title, String subtitle, androidx.compose.ui.Modifier modifier, MessageHeaderIcon icon, String description, AlignmentFunction.HorizontalArranger style, Function0 onClick, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.icon = icon;
        this.description = description;
        this.style = style;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only flags, with the force bit added, go through updateChangedFlags, while extraFlags
        // follows unchanged as the final argument; for flags 0 the header receives
        // updateChangedFlags(1).
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        MessageSheet.MessageSheetHeader(title, subtitle, modifier, icon, description, style, onClick, composer, $changed, extraFlags);
        return Unit.INSTANCE;
    }
}
